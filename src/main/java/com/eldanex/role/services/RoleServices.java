/*
 * Forwards role and feature queries to executeEjbMethod from BaseServices, whose constructor is
 * given the local and remote interface classes. Each method packs its arguments into an Object
 * array in declared order, passes it with the method name as a string, and casts the returned
 * Object to the declared type.
 */
package com.eldanex.role.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.role.Feature;
import com.eldanex.role.Role;
import com.eldanex.role.RoleFeatureEnablement;
import com.eldanex.role.RoleIdentifier;
import com.eldanex.role.interfaces.RoleService;
import com.eldanex.role.interfaces.RoleServiceLocal;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Client-side facade of the role and feature (FET) services.
 */
public final class RoleServices extends BaseServices {

	/**
	 * Built eagerly at class load; the private constructor makes getInstance always return this
	 * object.
	 */
	private static final RoleServices _instance = new RoleServices();

	private RoleServices() {
		super(RoleServiceLocal.class, RoleService.class);
	}

	public static RoleServices getInstance() {
		return _instance;
	}

	@SuppressWarnings("unchecked")
	public List<Feature> retrieveAllFeatures(SecuritySession securitySession)
			throws BaseTeamsException {
		Object[] params = { securitySession };
		// The cast to List<Feature> is unchecked, so a list of other elements only fails where an
		// element is read.
		return (List<Feature>) super.executeEjbMethod("retrieveAllFeatures", params);
	}

	public Role[] retrieveRoles(SecuritySession securitySession) throws BaseTeamsException {
		Object[] params = { securitySession };
		return (Role[]) super.executeEjbMethod("retrieveRoles", params);
	}

	/**
	 * The features that the role enables.
	 */
	@SuppressWarnings("unchecked")
	public List<RoleFeatureEnablement> retrieveFeaturePermissions(RoleIdentifier roleId,
			SecuritySession securitySession) throws BaseTeamsException {
		Object[] params = { roleId, securitySession };
		return (List<RoleFeatureEnablement>) super.executeEjbMethod("retrieveFeaturePermissions", params);
	}
}
