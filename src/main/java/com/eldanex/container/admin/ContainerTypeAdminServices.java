/*
 * Singleton facade over the folder type administration bean. Each method packs its arguments into
 * an array and hands them, with the method's name, to BaseServices.executeEjbMethod. That call
 * picks the first local-interface method with that name and argument count, finds the bean once
 * through ServiceLoader, and rethrows the bean's own BaseTeamsException unchanged. Results come
 * back as Object and are cast here.
 */
package com.eldanex.container.admin;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.container.ContainerType;
import com.eldanex.container.admin.interfaces.ContainerTypeAdminService;
import com.eldanex.container.admin.interfaces.ContainerTypeAdminServiceLocal;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.inherited.InheritedMetadataField;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Client-side facade of the folder type administration.
 */
public final class ContainerTypeAdminServices extends BaseServices {

	/**
	 * Created eagerly when the class loads; the private constructor keeps this the only instance.
	 */
	private static final ContainerTypeAdminServices _instance = new ContainerTypeAdminServices();

	private ContainerTypeAdminServices() {
		// Methods are looked up and the bean is loaded through the local interface; the remote one
		// appears only in the error raised when no bean is found.
		super(ContainerTypeAdminServiceLocal.class, ContainerTypeAdminService.class);
	}

	public static ContainerTypeAdminServices getInstance() {
		return _instance;
	}

	@SuppressWarnings("unchecked")
	public List<ContainerType> getAllContainerTypes(SecuritySession securitySession)
			throws BaseTeamsException {
		// The order must match the interface method's parameters, since the lookup goes by name
		// and count alone.
		Object[] params = { securitySession };
		// The unchecked cast cannot check element types; a wrong element type fails only when an
		// element is read.
		return (List<ContainerType>) super.executeEjbMethod("getAllContainerTypes", params);
	}

	/**
	 * The inherited metadata fields of the folder type.
	 */
	@SuppressWarnings("unchecked")
	public List<InheritedMetadataField> getInheritedFields(TeamsIdentifier containerTypeId,
			SecuritySession securitySession) throws BaseTeamsException {
		// Id first, then session, matching getInheritedFields in the local interface.
		Object[] params = { containerTypeId, securitySession };
		return (List<InheritedMetadataField>) super.executeEjbMethod("getInheritedFields", params);
	}
}
