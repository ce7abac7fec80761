/*
 * Stand-in for the application server (not part of the library): the sign-in bean.
 */
package com.eldanex.stub;

import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.interfaces.AuthenticationServiceLocal;

public class AuthenticationBean implements AuthenticationServiceLocal {

	@Override
	public void logout(SecuritySession session) {
		StubStore.get().endSession(session);
	}
}
