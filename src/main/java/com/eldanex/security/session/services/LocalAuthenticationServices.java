/*
 * Opens a security session for a user named by login alone by forwarding the name to the local
 * sign-in service bean through BaseServices and casting the answer to SecuritySession, with one
 * shared instance serving all callers.
 */
package com.eldanex.security.session.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.interfaces.LocalAuthenticationService;
import com.eldanex.security.session.interfaces.LocalAuthenticationServiceLocal;

/**
 * Client-side facade of the local sign-in, used by background work that runs for a known user.
 */
public final class LocalAuthenticationServices extends BaseServices {

	private static final LocalAuthenticationServices _instance = new LocalAuthenticationServices();

	private LocalAuthenticationServices() {
		super(LocalAuthenticationServiceLocal.class, LocalAuthenticationService.class);
	}

	public static LocalAuthenticationServices getInstance() {
		return _instance;
	}

	public SecuritySession createLocalSession(String loginName) throws BaseTeamsException {
		Object[] params = { loginName };
		// A non-null answer of another type fails here with ClassCastException, while null passes
		// through the cast unchanged.
		return (SecuritySession) super.executeEjbMethod("createLocalSession", params);
	}
}
