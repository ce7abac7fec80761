/*
 * A TeamsIdentifier for users that adds only its type; the String constructor hands the id to
 * TeamsIdentifier.
 */
package com.eldanex.user;

import com.eldanex.entity.TeamsIdentifier;

/**
 * Identifier of a user.
 */
public class UserIdentifier extends TeamsIdentifier {

	private static final long serialVersionUID = 1L;

	public UserIdentifier() {
	}

	public UserIdentifier(String id) {
		super(id);
	}
}
