/*
 * Forwards security policy queries to executeEjbMethod from BaseServices, whose constructor gets
 * the local and remote interface classes. Each method packs its arguments into an Object array in
 * declared order and casts the returned Object to the declared type.
 */
package com.eldanex.security.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecurityPolicyPermissionsTreeNode;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.interfaces.SecurityPolicyService;
import com.eldanex.security.interfaces.SecurityPolicyServiceLocal;

/**
 * Client-side facade of the security policy services.
 */
public final class SecurityPolicyServices extends BaseServices {

	/**
	 * Built eagerly at class load; with the private constructor, getInstance always returns this
	 * object.
	 */
	private static final SecurityPolicyServices _instance = new SecurityPolicyServices();

	private SecurityPolicyServices() {
		super(SecurityPolicyServiceLocal.class, SecurityPolicyService.class);
	}

	public static SecurityPolicyServices getInstance() {
		return _instance;
	}

	public SecurityPolicy[] retrieveAllSecurityPolicies(SecuritySession securitySession)
			throws BaseTeamsException {
		Object[] params = { securitySession };
		// Array casts are checked at once: a result that is not a SecurityPolicy[] throws
		// ClassCastException here, while null passes through as null.
		return (SecurityPolicy[]) super.executeEjbMethod("retrieveAllSecurityPolicies", params);
	}

	/**
	 * The permission tree of the policy.
	 */
	public SecurityPolicyPermissionsTreeNode retrieveSecurityPolicyPermissionsTree(
			TeamsNumberIdentifier securityPolicyId, SecuritySession securitySession)
			throws BaseTeamsException {
		Object[] params = { securityPolicyId, securitySession };
		return (SecurityPolicyPermissionsTreeNode) super.executeEjbMethod("retrieveSecurityPolicyPermissionsTree", params);
	}
}
