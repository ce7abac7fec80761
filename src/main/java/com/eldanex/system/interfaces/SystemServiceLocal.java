/*
 * Declares the in-process calls that take, test and release the server-wide lock under a security
 * session, matching SystemService method for method; SystemServices passes both interface classes
 * to BaseServices.
 */
package com.eldanex.system.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;

/**
 * Local view of the server-wide services (the admin configuration import lock).
 */
public interface SystemServiceLocal extends TeamsSessionBeanLocal {
	public void lockOTMMServer(SecuritySession securitySession) throws BaseTeamsException;
	public boolean isOTMMServerLocked(SecuritySession securitySession) throws BaseTeamsException;
	public void unLockOTMMServer(SecuritySession securitySession) throws BaseTeamsException;
}
