/*
 * Stand-in for the application server (not part of the library): the metadata configuration bean.
 */
package com.eldanex.stub;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.CascadingGroup;
import com.eldanex.metadata.CategoryEditPermission;
import com.eldanex.metadata.DomainEditPermission;
import com.eldanex.metadata.ExtMetaDatasource;
import com.eldanex.metadata.MetaTableEditPermission;
import com.eldanex.metadata.MetadataCategory;
import com.eldanex.metadata.MetadataCategoryFieldMap;
import com.eldanex.metadata.MetadataField;
import com.eldanex.metadata.MetadataFieldEditPermission;
import com.eldanex.common.ConfigurationItem;
import com.eldanex.metadata.MetadataModel;
import com.eldanex.metadata.MetadataModelCategoryMap;
import com.eldanex.metadata.MetadataTable;
import com.eldanex.metadata.ModelEditPermission;
import com.eldanex.metadata.admin.DatabaseTable;
import com.eldanex.metadata.admin.LookupDomain;
import com.eldanex.metadata.admin.MetadataDatatype;
import com.eldanex.metadata.admin.MetadataEdittype;
import com.eldanex.metadata.admin.ModelObjectType;
import com.eldanex.metadata.admin.interfaces.MetadataConfigurationServiceLocal;
import com.eldanex.metadata.validation.MetadataValidationMessage;
import com.eldanex.metadata.validation.MetadataValidationMessage.Severity;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.field.FieldRestriction;
import com.eldanex.stub.StubStore.MetadataConfig;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Answers and saves are copies. The retrieve calls answer the current configuration when
 * loadFromDb is set, else the work in progress while there is one; their other flags change
 * nothing here. A save adds or replaces the item in the work in progress, new or not; saving a map
 * replaces the entries of its model or category.
 */
public class MetadataConfigurationBean implements MetadataConfigurationServiceLocal {

	@Override
	public MetadataModel[] retrieveAllMetadataModels(SecuritySession securitySession, boolean loadFromDb, boolean loadRelations) {
		return all(MetadataModel.class, loadFromDb);
	}

	@Override
	public MetadataModel retrieveMetadataModelById(SecuritySession securitySession, TeamsIdentifier modelId, boolean loadFromDb) {
		return byId(MetadataModel.class, modelId, loadFromDb);
	}

	@Override
	public void saveMetadataModelWIP(SecuritySession securitySession, MetadataModel metadataModel, boolean isNew) {
		StubStore.get().editMetadataWip().put(metadataModel);
	}

	@Override
	public void deleteMetadataModelByIdWIP(SecuritySession securitySession, TeamsIdentifier metadataModelId) {
		delete(MetadataModel.class, metadataModelId);
	}

	@Override
	public MetadataModelCategoryMap[] retrieveModelCategoryMap(SecuritySession securitySession, boolean loadFromDB) {
		return toArray(MetadataModelCategoryMap.class, StubStore.copies(StubStore.get().getMetadataConfig(loadFromDB).modelCategoryMaps));
	}

	@Override
	public void saveModelCategoryMapWIP(SecuritySession securitySession, String modelId, MetadataModelCategoryMap[] mdmCategoryMaps, boolean isNew) {
		List<MetadataModelCategoryMap> entries = StubStore.get().editMetadataWip().modelCategoryMaps;
		entries.removeIf(entry -> entry.getModelId().equals(modelId));
		entries.addAll(StubStore.copies(Arrays.asList(mdmCategoryMaps)));
	}

	@Override
	public MetadataCategoryFieldMap[] retrieveCategoryFieldMap(SecuritySession securitySession, boolean loadFromDB) {
		return toArray(MetadataCategoryFieldMap.class, StubStore.copies(StubStore.get().getMetadataConfig(loadFromDB).categoryFieldMaps));
	}

	@Override
	public void saveCategoryFieldMapWIP(SecuritySession securitySession, String categoryId, MetadataCategoryFieldMap[] catFieldMap, boolean isNew) {
		List<MetadataCategoryFieldMap> entries = StubStore.get().editMetadataWip().categoryFieldMaps;
		entries.removeIf(entry -> entry.getCategoryId().equals(categoryId));
		entries.addAll(StubStore.copies(Arrays.asList(catFieldMap)));
	}

	@Override
	public MetadataField[] retrieveAllScalarFields(SecuritySession securitySession, boolean loadFromDb) {
		return all(MetadataField.class, loadFromDb);
	}

	@Override
	public MetadataField retrieveScalarFieldById(SecuritySession securitySession, TeamsIdentifier fieldId, boolean loadFromDb) {
		return byId(MetadataField.class, fieldId, loadFromDb);
	}

	@Override
	public void saveScalarFieldWIP(SecuritySession securitySession, MetadataField field, boolean isNew) {
		StubStore.get().editMetadataWip().put(field);
	}

	@Override
	public void deleteScalarFieldByIdWIP(SecuritySession securitySession, TeamsIdentifier fieldId) {
		delete(MetadataField.class, fieldId);
	}

	@Override
	public MetadataTable[] retrieveAllMetadataTables(SecuritySession securitySession, boolean loadFromDb) {
		return all(MetadataTable.class, loadFromDb);
	}

	@Override
	public MetadataTable retrieveMetadataTableById(SecuritySession securitySession, TeamsIdentifier tableId, boolean loadFromDb) {
		return byId(MetadataTable.class, tableId, loadFromDb);
	}

	@Override
	public void saveMetadataTableWIP(SecuritySession securitySession, MetadataTable metaDataTable, boolean isNew) {
		StubStore.get().editMetadataWip().put(metaDataTable);
	}

	@Override
	public void deleteMetadataTableByIdWIP(SecuritySession securitySession, TeamsIdentifier metaDataTableId) {
		delete(MetadataTable.class, metaDataTableId);
	}

	@Override
	public MetadataCategory[] retrieveAllCategories(SecuritySession securitySession, boolean loadFromDb) {
		return all(MetadataCategory.class, loadFromDb);
	}

	@Override
	public MetadataCategory retrieveCategoryById(SecuritySession securitySession, TeamsIdentifier categoryId, boolean loadFromDb) {
		return byId(MetadataCategory.class, categoryId, loadFromDb);
	}

	@Override
	public void saveCategoryWIP(SecuritySession securitySession, MetadataCategory metadataCategory, boolean isNew) {
		StubStore.get().editMetadataWip().put(metadataCategory);
	}

	@Override
	public void deleteCategoryByIdWIP(SecuritySession securitySession, TeamsIdentifier categoryId) {
		delete(MetadataCategory.class, categoryId);
	}

	@Override
	public CascadingGroup[] retrieveAllCascadingGroups(SecuritySession securitySession, boolean loadFromDb) {
		return all(CascadingGroup.class, loadFromDb);
	}

	@Override
	public CascadingGroup retrieveCascadingGroupById(SecuritySession securitySession, TeamsIdentifier cascadeGroupId, boolean loadFromDb) {
		return byId(CascadingGroup.class, cascadeGroupId, loadFromDb);
	}

	@Override
	public void saveCascadingGroupWIP(SecuritySession securitySession, CascadingGroup cascadingGroup, boolean isNew) {
		StubStore.get().editMetadataWip().put(cascadingGroup);
	}

	@Override
	public void deleteCascadingGroupByIdWIP(SecuritySession securitySession, TeamsIdentifier cascadeGroupId) {
		delete(CascadingGroup.class, cascadeGroupId);
	}

	@Override
	public LookupDomain[] retrieveAllLookupDomains(SecuritySession securitySession, boolean forceLoadFromDb, boolean loadDomainValues) {
		return all(LookupDomain.class, forceLoadFromDb);
	}

	@Override
	public LookupDomain retrieveLookupDomainById(SecuritySession securitySession, TeamsIdentifier domainId, boolean loadFromDb) {
		return byId(LookupDomain.class, domainId, loadFromDb);
	}

	@Override
	public void saveLookupDomainWIP(SecuritySession securitySession, LookupDomain lookupDomain, boolean isNew) {
		StubStore.get().editMetadataWip().put(lookupDomain);
	}

	@Override
	public void deleteLookupDomainByIdWIP(SecuritySession securitySession, TeamsIdentifier lookupDomainId) {
		delete(LookupDomain.class, lookupDomainId);
	}

	/** All tables: the tabular ones, then the others. */
	@Override
	public DatabaseTable[] retrieveMRDMetadataTables(SecuritySession securitySession, boolean forceRefreshCache) {
		return reference(DatabaseTable.class, "TabularMetadataTables", "NonTabularMetadataTables");
	}

	@Override
	public DatabaseTable[] retrieveMRDTabularMetadataTables(SecuritySession securitySession, boolean forceRefreshCache) {
		return reference(DatabaseTable.class, "TabularMetadataTables");
	}

	@Override
	public DatabaseTable[] retrieveMRDNonTabularMetadataTables(SecuritySession securitySession, boolean forceRefreshCache) {
		return reference(DatabaseTable.class, "NonTabularMetadataTables");
	}

	@Override
	public DatabaseTable[] retrieveMRDCascadingGroupTables(SecuritySession securitySession) {
		return reference(DatabaseTable.class, "CascadingGroupTables");
	}

	@Override
	public DatabaseTable[] retrieveMRDLookupDomainTables(SecuritySession securitySession) {
		return reference(DatabaseTable.class, "LookupDomainTables");
	}

	@Override
	public ModelObjectType[] retrieveMRDModelObjectTypes(SecuritySession securitySession) {
		return reference(ModelObjectType.class, "ModelObjectTypes");
	}

	@Override
	public MetadataDatatype[] retrieveMRDMetadataDataTypes(SecuritySession securitySession) {
		return reference(MetadataDatatype.class, "MetadataDataTypes");
	}

	@Override
	public MetadataEdittype[] retrieveMRDMetadataEditTypes(SecuritySession securitySession) {
		return reference(MetadataEdittype.class, "MetadataEditTypes");
	}

	@Override
	public ExtMetaDatasource[] retrieveMRDExternalMetadataSources(SecuritySession securitySession) {
		return reference(ExtMetaDatasource.class, "ExternalMetadataSources");
	}

	@Override
	public MetadataFieldEditPermission[] retrieveMRDMetadataFieldEditPermissions(SecuritySession securitySession) {
		return reference(MetadataFieldEditPermission.class, "MetadataFieldEditPermissions");
	}

	@Override
	public CategoryEditPermission[] retrieveMRDCategoryEditPermissions(SecuritySession securitySession) {
		return reference(CategoryEditPermission.class, "CategoryEditPermissions");
	}

	@Override
	public ModelEditPermission[] retrieveMRDModelEditPermissions(SecuritySession securitySession) {
		return reference(ModelEditPermission.class, "ModelEditPermissions");
	}

	@Override
	public MetaTableEditPermission[] retrieveMRDMetadataTableEditPermissions(SecuritySession securitySession) {
		return reference(MetaTableEditPermission.class, "MetadataTableEditPermissions");
	}

	@Override
	public DomainEditPermission[] retrieveMRDDomainEditPermissions(SecuritySession securitySession) {
		return reference(DomainEditPermission.class, "DomainEditPermissions");
	}

	@Override
	public FieldRestriction[] retrieveMRDFieldRestrictions(SecuritySession securitySession) {
		return reference(FieldRestriction.class, "FieldRestrictions");
	}

	@Override
	public void revertMetadataConfigurationsWIP(SecuritySession securitySession) {
		StubStore.get().endMetadataWip(false);
	}

	/** An ERROR for each id in a map entry that names no model, category or field. */
	@Override
	public List<MetadataValidationMessage> validateMetadataConfigurationsWIP(SecuritySession securitySession) {
		MetadataConfig config = StubStore.get().getMetadataConfig(false);
		List<MetadataValidationMessage> messages = new ArrayList<MetadataValidationMessage>();
		for (MetadataModelCategoryMap entry : config.modelCategoryMaps) {
			check(messages, config, MetadataModel.class, entry.getModelId());
			check(messages, config, MetadataCategory.class, entry.getCategoryId());
		}
		for (MetadataCategoryFieldMap entry : config.categoryFieldMaps) {
			check(messages, config, MetadataCategory.class, entry.getCategoryId());
			check(messages, config, MetadataField.class, entry.getFieldId());
		}
		return messages;
	}

	/** Makes the work in progress current unless its validation finds an ERROR; answers the messages. */
	@Override
	public List<MetadataValidationMessage> applyMetadataConfigurationsWIP(SecuritySession securitySession) {
		List<MetadataValidationMessage> messages = validateMetadataConfigurationsWIP(securitySession);
		if (messages.stream().noneMatch(message -> message.getSeverity() == Severity.ERROR)) {
			StubStore.get().endMetadataWip(true);
		}
		return messages;
	}

	@Override
	public boolean isWorkInProgress(SecuritySession securitySession) {
		return StubStore.get().hasMetadataWip();
	}

	private static void check(List<MetadataValidationMessage> messages, MetadataConfig config, Class<? extends ConfigurationItem> type, String id) {
		if (!config.items(type).containsKey(id)) {
			messages.add(new MetadataValidationMessage(Severity.ERROR,
					"A map entry names " + type.getSimpleName() + " " + id + ", which does not exist"));
		}
	}

	private static <T extends ConfigurationItem> T[] all(Class<T> type, boolean loadFromDb) {
		return toArray(type, StubStore.copies(StubStore.get().getMetadataConfig(loadFromDb).items(type).values()));
	}

	private static <T extends ConfigurationItem> T byId(Class<T> type, TeamsIdentifier id, boolean loadFromDb) {
		return type.cast(StubStore.copy(StubStore.get().getMetadataConfig(loadFromDb).items(type).get(id.asString())));
	}

	private static void delete(Class<? extends ConfigurationItem> type, TeamsIdentifier id) {
		StubStore.get().editMetadataWip().items(type).remove(id.asString());
	}

	/** The items of the named reference lists, in order. */
	private static <T> T[] reference(Class<T> type, String... lists) {
		List<Object> items = new ArrayList<Object>();
		for (String list : lists) {
			items.addAll(StubStore.get().getMetadataReferenceData(list));
		}
		return toArray(type, items);
	}

	@SuppressWarnings("unchecked")
	private static <T> T[] toArray(Class<T> type, Collection<?> items) {
		return items.toArray((T[]) Array.newInstance(type, items.size()));
	}
}
