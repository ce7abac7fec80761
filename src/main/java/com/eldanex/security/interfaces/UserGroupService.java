/*
 * Declares the single remote operation, returning all user groups as an array for the caller's
 * SecuritySession.
 */
package com.eldanex.security.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroup;

/**
 * Remote view of the user group services.
 */
public interface UserGroupService extends TeamsSessionBean {
	public UserGroup[] retrieveAllUserGroups(SecuritySession securitySession)
			throws BaseTeamsException;
}
