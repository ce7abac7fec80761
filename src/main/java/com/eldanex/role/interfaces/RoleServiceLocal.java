/*
 * Declares the same three role operations as RoleService with identical signatures, for local
 * callers, extending TeamsSessionBeanLocal instead of TeamsSessionBean.
 */
package com.eldanex.role.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.role.Feature;
import com.eldanex.role.Role;
import com.eldanex.role.RoleFeatureEnablement;
import com.eldanex.role.RoleIdentifier;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Local view of the role and feature (FET) services.
 */
public interface RoleServiceLocal extends TeamsSessionBeanLocal {
	public List<Feature> retrieveAllFeatures(SecuritySession securitySession)
			throws BaseTeamsException;
	/**
	 * Roles come back as an array while features and enablements come back as lists.
	 */
	public Role[] retrieveRoles(SecuritySession securitySession) throws BaseTeamsException;
	public List<RoleFeatureEnablement> retrieveFeaturePermissions(RoleIdentifier roleId,
			SecuritySession securitySession) throws BaseTeamsException;
}
