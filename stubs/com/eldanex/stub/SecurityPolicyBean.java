/*
 * Stand-in for the application server (not part of the library): the security policy bean, over
 * the store's configurations.
 */
package com.eldanex.stub;

import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecurityPermissions;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecurityPolicyPermissionsTreeNode;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.interfaces.SecurityPolicyServiceLocal;

import java.util.List;
import java.util.stream.Collectors;

public class SecurityPolicyBean implements SecurityPolicyServiceLocal {

	@Override
	public SecurityPolicy[] retrieveAllSecurityPolicies(SecuritySession securitySession) {
		return StubStore.get().getConfigurations(SecurityPolicy.class).toArray(new SecurityPolicy[0]);
	}

	/**
	 * A root node for the policy, without permissions of its own, with a child node for each of
	 * the policy's permissions in the store.
	 */
	@Override
	public SecurityPolicyPermissionsTreeNode retrieveSecurityPolicyPermissionsTree(TeamsNumberIdentifier securityPolicyId,
			SecuritySession securitySession) {
		List<SecurityPolicyPermissionsTreeNode> children = StubStore.get().getConfigurations(SecurityPermissions.class).stream()
				.filter(p -> securityPolicyId.equalsId(p.getSecurityPolicyId()))
				.map(p -> new SecurityPolicyPermissionsTreeNode(p, null)).collect(Collectors.toList());
		return new SecurityPolicyPermissionsTreeNode(null, children);
	}
}
