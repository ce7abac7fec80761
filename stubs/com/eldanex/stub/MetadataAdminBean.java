/*
 * Stand-in for the application server (not part of the library): the metadata administration
 * bean, over the store's configurations.
 */
package com.eldanex.stub;

import com.eldanex.common.ConfigurationItem;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.metadata.MetadataLocale;
import com.eldanex.metadata.admin.CascadingLookupTable;
import com.eldanex.metadata.admin.DatabaseTable;
import com.eldanex.metadata.admin.LookupDomain;
import com.eldanex.metadata.admin.LookupTable;
import com.eldanex.metadata.admin.MetadataConfiguration;
import com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal;
import com.eldanex.metadata.validation.MetadataValidationMessage;
import com.eldanex.security.SecuritySession;
import com.eldanex.xml.jaxb.util.JaxbSerializationUtil;

import java.util.ArrayList;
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
		List<LookupDomain> domains = new ArrayList<LookupDomain>();
		for (ConfigurationItem domain : StubStore.copies(StubStore.get().getMetadataConfig(true).items(LookupDomain.class).values())) {
			domains.add((LookupDomain) domain);
		}
		return domains;
	}

	@Override
	public List<CascadingLookupTable> retrieveEditableCascadingDomainTable(SecuritySession securitySession) {
		return StubStore.get().getConfigurations(CascadingLookupTable.class);
	}

	/**
	 * The current metadata configuration when forceLoadFromDb is set, else the work in progress
	 * while there is one; null when it holds none.
	 */
	@Override
	public MetadataConfiguration retrieveMetadataConfiguration(SecuritySession securitySession, boolean forceLoadFromDb,
			boolean loadDomainValues) {
		return StubStore.copy(StubStore.get().getMetadataConfig(forceLoadFromDb).configuration);
	}

	@Override
	public List<MetadataLocale> retrieveMetadataLocales(SecuritySession securitySession) {
		return StubStore.get().getConfigurations(MetadataLocale.class);
	}

	/**
	 * An ERROR for a configuration without an id or without a name.
	 */
	@Override
	public List<MetadataValidationMessage> validateMetadataConfiguration(MetadataConfiguration metadataConfiguration,
			SecuritySession securitySession) {
		List<MetadataValidationMessage> messages = new ArrayList<MetadataValidationMessage>();
		if (metadataConfiguration.getId() == null || metadataConfiguration.getId().asString() == null) {
			messages.add(new MetadataValidationMessage(MetadataValidationMessage.Severity.ERROR, "The metadata configuration has no id."));
		}
		if (metadataConfiguration.getName() == null || metadataConfiguration.getName().trim().isEmpty()) {
			messages.add(new MetadataValidationMessage(MetadataValidationMessage.Severity.ERROR, "The metadata configuration has no name."));
		}
		return messages;
	}

	/**
	 * The configuration in the XML becomes that of the metadata work in progress, which the
	 * metadata configuration bean applies or reverts.
	 */
	@Override
	public void saveMetadataWorkInProgress(String metadataConfigurationXml, SecuritySession securitySession) throws BaseTeamsException {
		StubStore.get().editMetadataWip().configuration = (MetadataConfiguration) JaxbSerializationUtil
				.deserializeObjectFromString(metadataConfigurationXml, MetadataConfiguration.class);
	}

	/**
	 * Each locale replaces the store's locale of the same id, or is added.
	 */
	@Override
	public void updateMetadataLocales(List<MetadataLocale> metadataLocales, SecuritySession securitySession) {
		StubStore store = StubStore.get();
		for (MetadataLocale locale : metadataLocales) {
			store.removeConfigurations(MetadataLocale.class, held -> locale.getId().equalsId(held.getId()));
			store.addConfiguration(locale);
		}
	}
}
