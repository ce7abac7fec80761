/*
 * Forwards the user group listing to executeEjbMethod from BaseServices, set up with the local and
 * remote interface classes, and casts the returned Object to UserGroup[].
 */
package com.eldanex.security.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroup;
import com.eldanex.security.interfaces.UserGroupService;
import com.eldanex.security.interfaces.UserGroupServiceLocal;

/**
 * Client-side facade of the user group services.
 */
public final class UserGroupServices extends BaseServices {

	private static final UserGroupServices _instance = new UserGroupServices();

	private UserGroupServices() {
		super(UserGroupServiceLocal.class, UserGroupService.class);
	}

	public static UserGroupServices getInstance() {
		return _instance;
	}

	public UserGroup[] retrieveAllUserGroups(SecuritySession securitySession)
			throws BaseTeamsException {
		Object[] params = { securitySession };
		// A result that is not a UserGroup[] throws ClassCastException at this cast; null is
		// returned as null.
		return (UserGroup[]) super.executeEjbMethod("retrieveAllUserGroups", params);
	}
}
