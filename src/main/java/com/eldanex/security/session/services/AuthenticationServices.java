/*
 * Forwards a sign-out of the given security session to the sign-in service bean through
 * BaseServices, using one shared instance built from the local and remote interface classes.
 */
package com.eldanex.security.session.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.interfaces.AuthenticationService;
import com.eldanex.security.session.interfaces.AuthenticationServiceLocal;

/**
 * Client-side facade of the sign-in service.
 */
public final class AuthenticationServices extends BaseServices {

	private static final AuthenticationServices _instance = new AuthenticationServices();

	private AuthenticationServices() {
		super(AuthenticationServiceLocal.class, AuthenticationService.class);
	}

	public static AuthenticationServices getInstance() {
		return _instance;
	}

	public void logout(SecuritySession session) throws BaseTeamsException {
		Object[] params = { session };
		// Any result of the call is dropped, so the caller learns of a failure only through an
		// exception.
		super.executeEjbMethod("logout", params);
	}
}
