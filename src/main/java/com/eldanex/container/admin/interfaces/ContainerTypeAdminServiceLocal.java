/*
 * Local view through which ServiceLoader finds the bean. Its methods are the ones executeEjbMethod
 * invokes by name and argument count.
 */
package com.eldanex.container.admin.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.container.ContainerType;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.inherited.InheritedMetadataField;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Local view of the folder type administration.
 */
public interface ContainerTypeAdminServiceLocal extends TeamsSessionBeanLocal {
	/**
	 * Called with one argument, the session.
	 */
	public List<ContainerType> getAllContainerTypes(SecuritySession securitySession)
			throws BaseTeamsException;
	/**
	 * A second overload with two parameters would be ambiguous for the facade's lookup.
	 */
	public List<InheritedMetadataField> getInheritedFields(TeamsIdentifier containerTypeId,
			SecuritySession securitySession) throws BaseTeamsException;
}
