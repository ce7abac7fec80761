/*
 * Mirrors AuthenticationService's logout for local callers, extending TeamsSessionBeanLocal rather
 * than TeamsSessionBean.
 */
package com.eldanex.security.session.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;

/**
 * Local view of the sign-in service.
 */
public interface AuthenticationServiceLocal extends TeamsSessionBeanLocal {
	public void logout(SecuritySession session) throws BaseTeamsException;
}
