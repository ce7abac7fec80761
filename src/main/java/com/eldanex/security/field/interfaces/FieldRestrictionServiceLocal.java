/*
 * Mirrors FieldRestrictionService method for method, for local callers, extending
 * TeamsSessionBeanLocal in place of TeamsSessionBean.
 */
package com.eldanex.security.field.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.field.FieldRestriction;
import com.eldanex.security.field.UserGroupFieldRestrictionMap;

import java.util.List;

/**
 * Local view of the field restriction services.
 */
public interface FieldRestrictionServiceLocal extends TeamsSessionBeanLocal {
	public List<UserGroupFieldRestrictionMap> getAllUserGroupFieldRestrictionMaps(
			SecuritySession securitySession) throws BaseTeamsException;
	/**
	 * Returns plain FieldRestriction items of an id and name, without the user group id the
	 * mapping list adds.
	 */
	public List<FieldRestriction> getAllFieldRestrictions(SecuritySession securitySession)
			throws BaseTeamsException;
}
