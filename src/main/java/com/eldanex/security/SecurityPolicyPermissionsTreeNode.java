package com.eldanex.security;

import java.io.Serializable;
import java.util.List;

/**
 * A node of a security policy's permission tree: its own permissions, if any, and its children.
 */
public class SecurityPolicyPermissionsTreeNode implements Serializable {

	private static final long serialVersionUID = 1L;

	private SecurityPermissions permissions;
	private List<SecurityPolicyPermissionsTreeNode> childNodeList;

	public SecurityPolicyPermissionsTreeNode(SecurityPermissions permissions, List<SecurityPolicyPermissionsTreeNode> childNodeList) {
		this.permissions = permissions;
		this.childNodeList = childNodeList;
	}

	public SecurityPermissions getPermissions() {
		return permissions;
	}

	public List<SecurityPolicyPermissionsTreeNode> getChildNodeList() {
		return childNodeList;
	}
}
