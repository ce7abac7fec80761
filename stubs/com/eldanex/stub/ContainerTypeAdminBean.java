/*
 * Stand-in for the application server (not part of the library): the folder type administration
 * bean, over the store's configurations.
 */
package com.eldanex.stub;

import com.eldanex.container.ContainerType;
import com.eldanex.container.admin.interfaces.ContainerTypeAdminServiceLocal;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.inherited.InheritedMetadataField;
import com.eldanex.security.SecuritySession;

import java.util.List;
import java.util.stream.Collectors;

public class ContainerTypeAdminBean implements ContainerTypeAdminServiceLocal {

	@Override
	public List<ContainerType> getAllContainerTypes(SecuritySession securitySession) {
		return StubStore.get().getConfigurations(ContainerType.class);
	}

	@Override
	public List<InheritedMetadataField> getInheritedFields(TeamsIdentifier containerTypeId, SecuritySession securitySession) {
		return StubStore.get().getConfigurations(InheritedMetadataField.class).stream()
				.filter(f -> containerTypeId.equalsId(f.getContainerTypeId())).collect(Collectors.toList());
	}
}
