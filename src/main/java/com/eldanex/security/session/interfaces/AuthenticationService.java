/*
 * Declares the remote logout operation, which takes a SecuritySession and returns nothing.
 */
package com.eldanex.security.session.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.security.SecuritySession;

/**
 * Remote view of the sign-in service.
 */
public interface AuthenticationService extends TeamsSessionBean {
	public void logout(SecuritySession session) throws BaseTeamsException;
}
