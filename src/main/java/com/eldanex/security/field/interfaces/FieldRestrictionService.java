/*
 * Declares the remote operations listing field restrictions and their user group mappings, each
 * taking the caller's SecuritySession.
 */
package com.eldanex.security.field.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.field.FieldRestriction;
import com.eldanex.security.field.UserGroupFieldRestrictionMap;

import java.util.List;

/**
 * Remote view of the field restriction services.
 */
public interface FieldRestrictionService extends TeamsSessionBean {
	/**
	 * Each UserGroupFieldRestrictionMap is a FieldRestriction that also carries a user group id.
	 */
	public List<UserGroupFieldRestrictionMap> getAllUserGroupFieldRestrictionMaps(
			SecuritySession securitySession) throws BaseTeamsException;
	public List<FieldRestriction> getAllFieldRestrictions(SecuritySession securitySession)
			throws BaseTeamsException;
}
