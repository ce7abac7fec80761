/*
 * Holds a session's id, login name, user id, full name and administrator flag, assigned in code
 * only by the five-argument constructor; there are no setters, so the no-argument constructor
 * leaves 0, null and false.
 */
package com.eldanex.security;

import com.eldanex.user.UserIdentifier;

import java.io.Serializable;

/**
 * A signed-in user's session.
 */
public class SecuritySession implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private String loginName;
	private UserIdentifier userId;
	private String userFullName;
	/**
	 * Read through isSystemAdministrator; false whenever the no-argument constructor was used.
	 */
	private boolean systemAdministrator;

	public SecuritySession() {
	}

	public SecuritySession(long id, String loginName, UserIdentifier userId, String userFullName,
			boolean systemAdministrator) {
		this.id = id;
		this.loginName = loginName;
		this.userId = userId;
		this.userFullName = userFullName;
		this.systemAdministrator = systemAdministrator;
	}

	public long getId() {
		return id;
	}

	public String getLoginName() {
		return loginName;
	}

	public UserIdentifier getUserId() {
		return userId;
	}

	public String getUserFullName() {
		return userFullName;
	}

	public boolean isSystemAdministrator() {
		return systemAdministrator;
	}
}
