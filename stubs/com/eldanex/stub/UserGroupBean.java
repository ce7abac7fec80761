/*
 * Stand-in for the application server (not part of the library): the user group bean, over the
 * store's configurations.
 */
package com.eldanex.stub;

import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroup;
import com.eldanex.security.interfaces.UserGroupServiceLocal;

public class UserGroupBean implements UserGroupServiceLocal {

	@Override
	public UserGroup[] retrieveAllUserGroups(SecuritySession securitySession) {
		return StubStore.get().getConfigurations(UserGroup.class).toArray(new UserGroup[0]);
	}
}
