/*
 * Remote view of the folder type administration. Its methods mirror
 * ContainerTypeAdminServiceLocal. The facade invokes only the local view's methods, so each change
 * here must be made there too.
 */
package com.eldanex.container.admin.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.container.ContainerType;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.inherited.InheritedMetadataField;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Remote view of the folder type administration.
 */
public interface ContainerTypeAdminService extends TeamsSessionBean {
	/**
	 * Same signature as the local view's method of this name.
	 */
	public List<ContainerType> getAllContainerTypes(SecuritySession securitySession)
			throws BaseTeamsException;
	/**
	 * Takes the folder type's id and the caller's session, in that order.
	 */
	public List<InheritedMetadataField> getInheritedFields(TeamsIdentifier containerTypeId,
			SecuritySession securitySession) throws BaseTeamsException;
}
