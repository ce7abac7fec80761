/*
 * Serializable, mutable role value of a RoleIdentifier and a name; the no-argument constructor
 * leaves both null until set, and the fixed serialVersionUID keeps the serialized form's version
 * stable.
 */
package com.eldanex.role;

import java.io.Serializable;

/**
 * A role of users.
 */
public class Role implements Serializable {

	private static final long serialVersionUID = 1L;

	private RoleIdentifier roleId;
	private String name;

	public Role() {
	}

	public Role(RoleIdentifier roleId, String name) {
		this.roleId = roleId;
		this.name = name;
	}

	public RoleIdentifier getRoleId() {
		return roleId;
	}

	public void setRoleId(RoleIdentifier roleId) {
		this.roleId = roleId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
