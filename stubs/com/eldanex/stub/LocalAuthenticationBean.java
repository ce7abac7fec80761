/*
 * Stand-in for the application server (not part of the library): the local sign-in bean.
 */
package com.eldanex.stub;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.interfaces.LocalAuthenticationServiceLocal;

public class LocalAuthenticationBean implements LocalAuthenticationServiceLocal {

	@Override
	public SecuritySession createLocalSession(String loginName) throws BaseTeamsException {
		return StubStore.get().openSession(loginName);
	}
}
