/*
 * Mirrors UserGroupService with its single method, for local callers, extending
 * TeamsSessionBeanLocal rather than TeamsSessionBean.
 */
package com.eldanex.security.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroup;

/**
 * Local view of the user group services.
 */
public interface UserGroupServiceLocal extends TeamsSessionBeanLocal {
	public UserGroup[] retrieveAllUserGroups(SecuritySession securitySession)
			throws BaseTeamsException;
}
