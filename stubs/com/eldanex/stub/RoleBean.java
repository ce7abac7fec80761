/*
 * Stand-in for the application server (not part of the library): the role and feature bean, over
 * the store's configurations.
 */
package com.eldanex.stub;

import com.eldanex.role.Feature;
import com.eldanex.role.Role;
import com.eldanex.role.RoleFeatureEnablement;
import com.eldanex.role.RoleIdentifier;
import com.eldanex.role.interfaces.RoleServiceLocal;
import com.eldanex.security.SecuritySession;

import java.util.List;
import java.util.stream.Collectors;

public class RoleBean implements RoleServiceLocal {

	@Override
	public List<Feature> retrieveAllFeatures(SecuritySession securitySession) {
		return StubStore.get().getConfigurations(Feature.class);
	}

	@Override
	public Role[] retrieveRoles(SecuritySession securitySession) {
		return StubStore.get().getConfigurations(Role.class).toArray(new Role[0]);
	}

	@Override
	public List<RoleFeatureEnablement> retrieveFeaturePermissions(RoleIdentifier roleId, SecuritySession securitySession) {
		return StubStore.get().getConfigurations(RoleFeatureEnablement.class).stream()
				.filter(e -> roleId.equalsId(e.getRoleId())).collect(Collectors.toList());
	}
}
