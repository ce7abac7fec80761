/*
 * Gives clients one shared object for calling the metadata administration. Each method packs its
 * arguments into an Object array in the order the service interfaces declare them. It passes that
 * array, with the method's name as a string, to BaseServices.executeEjbMethod and casts the
 * returned Object to the declared type. The class keeps no state beyond its single instance.
 */
package com.eldanex.metadata.admin.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.metadata.MetadataLocale;
import com.eldanex.metadata.admin.CascadingLookupTable;
import com.eldanex.metadata.admin.DatabaseTable;
import com.eldanex.metadata.admin.LookupDomain;
import com.eldanex.metadata.admin.LookupTable;
import com.eldanex.metadata.admin.MetadataConfiguration;
import com.eldanex.metadata.admin.interfaces.MetadataAdminService;
import com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal;
import com.eldanex.metadata.validation.MetadataValidationMessage;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Client-side facade of the metadata administration (custom tables, metadata editor, languages).
 */
public final class MetadataAdminServices extends BaseServices {

	/**
	 * Created eagerly when the class is initialised, so getInstance needs no locking and returns
	 * this one object. The private constructor means the class itself creates no other instance.
	 */
	private static final MetadataAdminServices _instance = new MetadataAdminServices();

	private MetadataAdminServices() {
		// Passes the local view first and the remote view second. Both declare the same nine
		// methods, so each name string used below matches a method in both.
		super(MetadataAdminServiceLocal.class, MetadataAdminService.class);
	}

	public static MetadataAdminServices getInstance() {
		return _instance;
	}

	/**
	 * The cast to a generic List is unchecked: at runtime only the List type is checked, so an
	 * element of another type surfaces as a ClassCastException when the caller reads it. A null
	 * result passes the cast unchanged.
	 */
	@SuppressWarnings("unchecked")
	public List<LookupTable> retrieveEditableLookupDomainTables(SecuritySession securitySession)
			throws BaseTeamsException {
		Object[] params = { securitySession };
		return (List<LookupTable>) super.executeEjbMethod("retrieveEditableLookupDomainTables", params);
	}

	@SuppressWarnings("unchecked")
	public List<DatabaseTable> retrieveEditableMetadataTables(SecuritySession securitySession)
			throws BaseTeamsException {
		Object[] params = { securitySession };
		return (List<DatabaseTable>) super.executeEjbMethod("retrieveEditableMetadataTables", params);
	}

	/**
	 * The editable lookup domains, with their values when loadDomainValues is set.
	 */
	@SuppressWarnings("unchecked")
	public List<LookupDomain> retrieveEditableLookupDomains(boolean loadDomainValues,
			SecuritySession securitySession) throws BaseTeamsException {
		// The boolean is boxed to a Boolean in the array, and the flag goes before the session, as
		// the interfaces declare.
		Object[] params = { loadDomainValues, securitySession };
		return (List<LookupDomain>) super.executeEjbMethod("retrieveEditableLookupDomains", params);
	}

	@SuppressWarnings("unchecked")
	public List<CascadingLookupTable> retrieveEditableCascadingDomainTable(
			SecuritySession securitySession) throws BaseTeamsException {
		Object[] params = { securitySession };
		return (List<CascadingLookupTable>) super.executeEjbMethod("retrieveEditableCascadingDomainTable", params);
	}

	public MetadataConfiguration retrieveMetadataConfiguration(SecuritySession securitySession,
			boolean forceLoadFromDb, boolean loadDomainValues) throws BaseTeamsException {
		Object[] params = { securitySession, forceLoadFromDb, loadDomainValues };
		// A cast to the non-generic MetadataConfiguration is checked at runtime, so this method
		// needs no SuppressWarnings.
		return (MetadataConfiguration) super.executeEjbMethod("retrieveMetadataConfiguration", params);
	}

	@SuppressWarnings("unchecked")
	public List<MetadataLocale> retrieveMetadataLocales(SecuritySession securitySession)
			throws BaseTeamsException {
		Object[] params = { securitySession };
		return (List<MetadataLocale>) super.executeEjbMethod("retrieveMetadataLocales", params);
	}

	/**
	 * What is wrong with the configuration; ERROR messages keep it from being saved.
	 */
	@SuppressWarnings("unchecked")
	public List<MetadataValidationMessage> validateMetadataConfiguration(
			MetadataConfiguration metadataConfiguration, SecuritySession securitySession)
			throws BaseTeamsException {
		Object[] params = { metadataConfiguration, securitySession };
		return (List<MetadataValidationMessage>) super.executeEjbMethod("validateMetadataConfiguration", params);
	}

	/**
	 * Saves the configuration, as XML, as the metadata editor's work in progress.
	 */
	public void saveMetadataWorkInProgress(String metadataConfigurationXml,
			SecuritySession securitySession) throws BaseTeamsException {
		Object[] params = { metadataConfigurationXml, securitySession };
		// The result of executeEjbMethod is discarded, since the service method is declared void.
		super.executeEjbMethod("saveMetadataWorkInProgress", params);
	}

	public void updateMetadataLocales(List<MetadataLocale> metadataLocales,
			SecuritySession securitySession) throws BaseTeamsException {
		Object[] params = { metadataLocales, securitySession };
		super.executeEjbMethod("updateMetadataLocales", params);
	}
}
