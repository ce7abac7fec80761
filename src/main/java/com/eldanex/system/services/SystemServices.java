/*
 * Forwards the lock, check and unlock calls of the server-wide lock to the service bean through
 * BaseServices, with one shared instance for all callers. Each method wraps the session in a
 * one-item parameter array and names the method as a string. No lock state is kept on this side,
 * so every check goes back to the service.
 */
package com.eldanex.system.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;
import com.eldanex.system.interfaces.SystemService;
import com.eldanex.system.interfaces.SystemServiceLocal;

/**
 * Client-side facade of the server-wide services (the admin configuration import lock).
 */
public final class SystemServices extends BaseServices {

	private static final SystemServices _instance = new SystemServices();

	private SystemServices() {
		super(SystemServiceLocal.class, SystemService.class);
	}

	public static SystemServices getInstance() {
		return _instance;
	}

	public void lockOTMMServer(SecuritySession securitySession) throws BaseTeamsException {
		Object[] params = { securitySession };
		super.executeEjbMethod("lockOTMMServer", params);
	}

	public boolean isOTMMServerLocked(SecuritySession securitySession) throws BaseTeamsException {
		Object[] params = { securitySession };
		// The answer is cast to Boolean and unboxed, so the service must answer a non-null value.
		return (Boolean) super.executeEjbMethod("isOTMMServerLocked", params);
	}

	public void unLockOTMMServer(SecuritySession securitySession) throws BaseTeamsException {
		Object[] params = { securitySession };
		super.executeEjbMethod("unLockOTMMServer", params);
	}
}
