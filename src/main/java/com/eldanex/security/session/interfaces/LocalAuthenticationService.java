package com.eldanex.security.session.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.security.SecuritySession;

/**
 * Remote view of the local sign-in: a session for a known login name, without a password.
 */
public interface LocalAuthenticationService extends TeamsSessionBean {
	public SecuritySession createLocalSession(String loginName) throws BaseTeamsException;
}
