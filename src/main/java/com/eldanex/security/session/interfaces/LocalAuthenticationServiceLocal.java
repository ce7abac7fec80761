package com.eldanex.security.session.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;

/**
 * Local view of the local sign-in: a session for a known login name, without a password.
 */
public interface LocalAuthenticationServiceLocal extends TeamsSessionBeanLocal {
	public SecuritySession createLocalSession(String loginName) throws BaseTeamsException;
}
