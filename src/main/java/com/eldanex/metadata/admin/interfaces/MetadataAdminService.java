/*
 * Declares the remote business view of the metadata administration. MetadataAdminServices hands
 * this interface and the local one to BaseServices and calls their methods by name string. It
 * declares the same nine methods as MetadataAdminServiceLocal with the same signatures, and each
 * one takes the caller's SecuritySession and may throw BaseTeamsException.
 */
package com.eldanex.metadata.admin.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.metadata.MetadataLocale;
import com.eldanex.metadata.admin.CascadingLookupTable;
import com.eldanex.metadata.admin.DatabaseTable;
import com.eldanex.metadata.admin.LookupDomain;
import com.eldanex.metadata.admin.LookupTable;
import com.eldanex.metadata.admin.MetadataConfiguration;
import com.eldanex.metadata.validation.MetadataValidationMessage;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Remote view of the metadata administration (custom tables, metadata editor, languages).
 */
public interface MetadataAdminService extends TeamsSessionBean {
	public List<LookupTable> retrieveEditableLookupDomainTables(SecuritySession securitySession)
			throws BaseTeamsException;
	public List<DatabaseTable> retrieveEditableMetadataTables(SecuritySession securitySession)
			throws BaseTeamsException;
	/**
	 * Here the flag comes before the session, and in the other multi-argument methods the session
	 * comes last, except in retrieveMetadataConfiguration. MetadataAdminServices builds its
	 * argument arrays in this declared order, so reordering parameters here leaves those arrays
	 * out of step.
	 */
	public List<LookupDomain> retrieveEditableLookupDomains(boolean loadDomainValues,
			SecuritySession securitySession) throws BaseTeamsException;
	public List<CascadingLookupTable> retrieveEditableCascadingDomainTable(
			SecuritySession securitySession) throws BaseTeamsException;
	public MetadataConfiguration retrieveMetadataConfiguration(SecuritySession securitySession,
			boolean forceLoadFromDb, boolean loadDomainValues) throws BaseTeamsException;
	public List<MetadataLocale> retrieveMetadataLocales(SecuritySession securitySession)
			throws BaseTeamsException;
	public List<MetadataValidationMessage> validateMetadataConfiguration(
			MetadataConfiguration metadataConfiguration, SecuritySession securitySession)
			throws BaseTeamsException;
	/**
	 * The configuration arrives here as an XML string, while validateMetadataConfiguration takes
	 * the MetadataConfiguration object. That class is a JAXB root element, so it can be marshalled
	 * to such a string.
	 */
	public void saveMetadataWorkInProgress(String metadataConfigurationXml,
			SecuritySession securitySession) throws BaseTeamsException;
	public void updateMetadataLocales(List<MetadataLocale> metadataLocales,
			SecuritySession securitySession) throws BaseTeamsException;
}
