package com.eldanex.security;

import com.eldanex.common.ConfigurationItem;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;

/**
 * The permissions that a security policy gives a user group.
 */
public class SecurityPermissions extends ConfigurationItem {

	private static final long serialVersionUID = 1L;

	/** The policy that gives the permissions. */
	private TeamsNumberIdentifier securityPolicyId;
	/** The user group that gets them. */
	private TeamsNumberIdentifier userGroupId;

	public SecurityPermissions() {
	}

	public SecurityPermissions(TeamsIdentifier id, String name, TeamsNumberIdentifier securityPolicyId, TeamsNumberIdentifier userGroupId) {
		super(id, name);
		this.securityPolicyId = securityPolicyId;
		this.userGroupId = userGroupId;
	}

	public TeamsNumberIdentifier getSecurityPolicyId() {
		return securityPolicyId;
	}

	public void setSecurityPolicyId(TeamsNumberIdentifier securityPolicyId) {
		this.securityPolicyId = securityPolicyId;
	}

	public TeamsNumberIdentifier getUserGroupId() {
		return userGroupId;
	}

	public void setUserGroupId(TeamsNumberIdentifier userGroupId) {
		this.userGroupId = userGroupId;
	}
}
