/*
 * Types a TeamsIdentifier as a role's, adding only constructors that pass to the parent.
 */
package com.eldanex.role;

import com.eldanex.entity.TeamsIdentifier;

/**
 * Identifier of a role.
 */
public class RoleIdentifier extends TeamsIdentifier {

	private static final long serialVersionUID = 1L;

	public RoleIdentifier() {
	}

	public RoleIdentifier(String id) {
		super(id);
	}
}
