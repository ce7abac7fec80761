/*
 * Declares the remote calls that take, test and release the server-wide lock, each made under the
 * caller's security session; SystemServiceLocal declares the same three, and SystemServices
 * forwards to them by name.
 */
package com.eldanex.system.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.security.SecuritySession;

/**
 * Remote view of the server-wide services (the admin configuration import lock).
 */
public interface SystemService extends TeamsSessionBean {
	public void lockOTMMServer(SecuritySession securitySession) throws BaseTeamsException;
	public boolean isOTMMServerLocked(SecuritySession securitySession) throws BaseTeamsException;
	public void unLockOTMMServer(SecuritySession securitySession) throws BaseTeamsException;
}
