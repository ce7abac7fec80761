/*
 * Mirrors SecurityPolicyService method for method, for local callers, extending
 * TeamsSessionBeanLocal in place of TeamsSessionBean.
 */
package com.eldanex.security.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecurityPolicyPermissionsTreeNode;
import com.eldanex.security.SecuritySession;

/**
 * Local view of the security policy services.
 */
public interface SecurityPolicyServiceLocal extends TeamsSessionBeanLocal {
	/**
	 * Policies come back as an array, while the permission tree comes back as a single root node.
	 */
	public SecurityPolicy[] retrieveAllSecurityPolicies(SecuritySession securitySession)
			throws BaseTeamsException;
	public SecurityPolicyPermissionsTreeNode retrieveSecurityPolicyPermissionsTree(
			TeamsNumberIdentifier securityPolicyId, SecuritySession securitySession)
			throws BaseTeamsException;
}
