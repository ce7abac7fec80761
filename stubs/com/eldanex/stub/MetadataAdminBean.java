/*
 * Stand-in for the application server (not part of the library): the metadata administration
 * bean, over the store's configurations.
 */
package com.eldanex.stub;

import com.eldanex.metadata.MetadataLocale;
import com.eldanex.metadata.admin.CascadingLookupTable;
import com.eldanex.metadata.admin.DatabaseTable;
import com.eldanex.metadata.admin.LookupDomain;
import com.eldanex.metadata.admin.LookupTable;
import com.eldanex.metadata.admin.MetadataConfiguration;
import com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal;
import com.eldanex.metadata.validation.MetadataValidationMessage;
import com.eldanex.security.SecuritySession;

import java.util.List;

public class MetadataAdminBean implements MetadataAdminServiceLocal {

	@Override
	public List<LookupTable> retrieveEditableLookupDomainTables(SecuritySession securitySession) {
		return StubStore.get().getConfigurations(LookupTable.class);
	}

	@Override
	public List<DatabaseTable> retrieveEditableMetadataTables(SecuritySession securitySession) {
		return StubStore.get().getConfigurations(DatabaseTable.class);
	}

	@Override
	public List<LookupDomain> retrieveEditableLookupDomains(boolean loadDomainValues, SecuritySession securitySession) {
		return StubStore.get().getConfigurations(LookupDomain.class);
	}

	@Override
	public List<CascadingLookupTable> retrieveEditableCascadingDomainTable(SecuritySession securitySession) {
		return StubStore.get().getConfigurations(CascadingLookupTable.class);
	}

	/**
	 * The store's metadata configuration, or null when it holds none.
	 */
	@Override
	public MetadataConfiguration retrieveMetadataConfiguration(SecuritySession securitySession, boolean forceLoadFromDb,
			boolean loadDomainValues) {
		List<MetadataConfiguration> held = StubStore.get().getConfigurations(MetadataConfiguration.class);
		return held.isEmpty() ? null : held.get(0);
	}

	@Override
	public List<MetadataLocale> retrieveMetadataLocales(SecuritySession securitySession) {
		return StubStore.get().getConfigurations(MetadataLocale.class);
	}

	@Override
	public List<MetadataValidationMessage> validateMetadataConfiguration(MetadataConfiguration metadataConfiguration,
			SecuritySession securitySession) {
		throw new UnsupportedOperationException("validateMetadataConfiguration");
	}

	@Override
	public void saveMetadataWorkInProgress(String metadataConfigurationXml, SecuritySession securitySession) {
		throw new UnsupportedOperationException("saveMetadataWorkInProgress");
	}

	@Override
	public void updateMetadataLocales(List<MetadataLocale> metadataLocales, SecuritySession securitySession) {
		throw new UnsupportedOperationException("updateMetadataLocales");
	}
}
