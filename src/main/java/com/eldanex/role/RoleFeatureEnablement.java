package com.eldanex.role;

import com.eldanex.common.ConfigurationItem;
import com.eldanex.entity.TeamsIdentifier;

/**
 * A feature that a role enables: the feature's id and name, and the role's id.
 */
public class RoleFeatureEnablement extends ConfigurationItem {

	private static final long serialVersionUID = 1L;

	/** The role the enablement belongs to. */
	private RoleIdentifier roleId;

	public RoleFeatureEnablement() {
	}

	public RoleFeatureEnablement(TeamsIdentifier id, String name, RoleIdentifier roleId) {
		super(id, name);
		this.roleId = roleId;
	}

	public RoleIdentifier getRoleId() {
		return roleId;
	}

	public void setRoleId(RoleIdentifier roleId) {
		this.roleId = roleId;
	}
}
