/*
 * Declares the in-process view of the metadata configuration service, method for method the same
 * as MetadataConfigurationService. It covers item-level retrieve, save-as-work-in-progress and
 * delete-as-work-in-progress calls for models, scalar fields, metadata tables, categories,
 * cascading groups and lookup domains, and batch saves of the model-to-category and
 * category-to-field maps. It also has reference-data lookups prefixed retrieveMRD and four calls
 * over the work in progress as a whole. The SecuritySession is always the first parameter, and
 * every method declares BaseTeamsException.
 */
package com.eldanex.metadata.admin.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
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
import com.eldanex.metadata.MetadataModel;
import com.eldanex.metadata.MetadataModelCategoryMap;
import com.eldanex.metadata.MetadataTable;
import com.eldanex.metadata.ModelEditPermission;
import com.eldanex.metadata.admin.DatabaseTable;
import com.eldanex.metadata.admin.LookupDomain;
import com.eldanex.metadata.admin.MetadataDatatype;
import com.eldanex.metadata.admin.MetadataEdittype;
import com.eldanex.metadata.admin.ModelObjectType;
import com.eldanex.metadata.validation.MetadataValidationMessage;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.field.FieldRestriction;

import java.util.List;

/**
 * Local view of the metadata configuration service: the current configuration, its work in
 * progress (saved and deleted items, validated, applied or reverted as a whole) and the reference
 * data that the configuration draws on.
 */
public interface MetadataConfigurationServiceLocal extends TeamsSessionBeanLocal {
	/**
	 * loadRelations appears only on this call; the single-item retrieve calls take just the id and
	 * loadFromDb.
	 */
	public MetadataModel[] retrieveAllMetadataModels(SecuritySession securitySession, boolean loadFromDb, boolean loadRelations) throws BaseTeamsException;

	public MetadataModel retrieveMetadataModelById(SecuritySession securitySession, TeamsIdentifier modelId, boolean loadFromDb) throws BaseTeamsException;

	/**
	 * Single-item saves and deletes end in WIP. Saves send the full object with isNew, and deletes
	 * send only its TeamsIdentifier.
	 */
	public void saveMetadataModelWIP(SecuritySession securitySession, MetadataModel metadataModel, boolean isNew) throws BaseTeamsException;

	public void deleteMetadataModelByIdWIP(SecuritySession securitySession, TeamsIdentifier metadataModelId) throws BaseTeamsException;

	/**
	 * The map retrieve calls take no owner id, unlike the map saves, return an array of entries,
	 * and spell their flag loadFromDB.
	 */
	public MetadataModelCategoryMap[] retrieveModelCategoryMap(SecuritySession securitySession, boolean loadFromDB) throws BaseTeamsException;

	/**
	 * modelId is a String, the same form that MetadataModelCategoryMap.getModelId returns, while
	 * the item calls use TeamsIdentifier for ids.
	 */
	public void saveModelCategoryMapWIP(SecuritySession securitySession, String modelId, MetadataModelCategoryMap[] mdmCategoryMaps, boolean isNew) throws BaseTeamsException;

	public MetadataCategoryFieldMap[] retrieveCategoryFieldMap(SecuritySession securitySession, boolean loadFromDB) throws BaseTeamsException;

	/**
	 * categoryId is sent once here and again inside each MetadataCategoryFieldMap entry, and the
	 * single isNew flag is given for the whole array.
	 */
	public void saveCategoryFieldMapWIP(SecuritySession securitySession, String categoryId, MetadataCategoryFieldMap[] catFieldMap, boolean isNew) throws BaseTeamsException;

	public MetadataField[] retrieveAllScalarFields(SecuritySession securitySession, boolean loadFromDb) throws BaseTeamsException;

	public MetadataField retrieveScalarFieldById(SecuritySession securitySession, TeamsIdentifier fieldId, boolean loadFromDb) throws BaseTeamsException;

	public void saveScalarFieldWIP(SecuritySession securitySession, MetadataField field, boolean isNew) throws BaseTeamsException;

	public void deleteScalarFieldByIdWIP(SecuritySession securitySession, TeamsIdentifier fieldId) throws BaseTeamsException;

	public MetadataTable[] retrieveAllMetadataTables(SecuritySession securitySession, boolean loadFromDb) throws BaseTeamsException;

	public MetadataTable retrieveMetadataTableById(SecuritySession securitySession, TeamsIdentifier tableId, boolean loadFromDb) throws BaseTeamsException;

	public void saveMetadataTableWIP(SecuritySession securitySession, MetadataTable metaDataTable, boolean isNew) throws BaseTeamsException;

	public void deleteMetadataTableByIdWIP(SecuritySession securitySession, TeamsIdentifier metaDataTableId) throws BaseTeamsException;

	public MetadataCategory[] retrieveAllCategories(SecuritySession securitySession, boolean loadFromDb) throws BaseTeamsException;

	public MetadataCategory retrieveCategoryById(SecuritySession securitySession, TeamsIdentifier categoryId, boolean loadFromDb) throws BaseTeamsException;

	public void saveCategoryWIP(SecuritySession securitySession, MetadataCategory metadataCategory, boolean isNew) throws BaseTeamsException;

	public void deleteCategoryByIdWIP(SecuritySession securitySession, TeamsIdentifier categoryId) throws BaseTeamsException;

	public CascadingGroup[] retrieveAllCascadingGroups(SecuritySession securitySession, boolean loadFromDb) throws BaseTeamsException;

	public CascadingGroup retrieveCascadingGroupById(SecuritySession securitySession, TeamsIdentifier cascadeGroupId, boolean loadFromDb) throws BaseTeamsException;

	public void saveCascadingGroupWIP(SecuritySession securitySession, CascadingGroup cascadingGroup, boolean isNew) throws BaseTeamsException;

	public void deleteCascadingGroupByIdWIP(SecuritySession securitySession, TeamsIdentifier cascadeGroupId) throws BaseTeamsException;

	/**
	 * The lookup domain list call pairs forceLoadFromDb with loadDomainValues. Every other
	 * retrieveAll call has a single reload flag, plus loadRelations for models.
	 */
	public LookupDomain[] retrieveAllLookupDomains(SecuritySession securitySession, boolean forceLoadFromDb, boolean loadDomainValues) throws BaseTeamsException;

	/**
	 * domainId has the type that LookupDomain.getDomainId returns, which is the same value as that
	 * domain's getId().
	 */
	public LookupDomain retrieveLookupDomainById(SecuritySession securitySession, TeamsIdentifier domainId, boolean loadFromDb) throws BaseTeamsException;

	public void saveLookupDomainWIP(SecuritySession securitySession, LookupDomain lookupDomain, boolean isNew) throws BaseTeamsException;

	public void deleteLookupDomainByIdWIP(SecuritySession securitySession, TeamsIdentifier lookupDomainId) throws BaseTeamsException;

	/**
	 * forceRefreshCache appears only on these three metadata table calls. The remaining
	 * retrieveMRD calls take the session alone and have no refresh flag.
	 */
	public DatabaseTable[] retrieveMRDMetadataTables(SecuritySession securitySession, boolean forceRefreshCache) throws BaseTeamsException;

	public DatabaseTable[] retrieveMRDTabularMetadataTables(SecuritySession securitySession, boolean forceRefreshCache) throws BaseTeamsException;

	public DatabaseTable[] retrieveMRDNonTabularMetadataTables(SecuritySession securitySession, boolean forceRefreshCache) throws BaseTeamsException;

	public DatabaseTable[] retrieveMRDCascadingGroupTables(SecuritySession securitySession) throws BaseTeamsException;

	public DatabaseTable[] retrieveMRDLookupDomainTables(SecuritySession securitySession) throws BaseTeamsException;

	public ModelObjectType[] retrieveMRDModelObjectTypes(SecuritySession securitySession) throws BaseTeamsException;

	public MetadataDatatype[] retrieveMRDMetadataDataTypes(SecuritySession securitySession) throws BaseTeamsException;

	public MetadataEdittype[] retrieveMRDMetadataEditTypes(SecuritySession securitySession) throws BaseTeamsException;

	public ExtMetaDatasource[] retrieveMRDExternalMetadataSources(SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Each kind of item has its own edit permission type, returned as an array: field, category,
	 * model, metadata table and domain.
	 */
	public MetadataFieldEditPermission[] retrieveMRDMetadataFieldEditPermissions(SecuritySession securitySession) throws BaseTeamsException;

	public CategoryEditPermission[] retrieveMRDCategoryEditPermissions(SecuritySession securitySession) throws BaseTeamsException;

	public ModelEditPermission[] retrieveMRDModelEditPermissions(SecuritySession securitySession) throws BaseTeamsException;

	public MetaTableEditPermission[] retrieveMRDMetadataTableEditPermissions(SecuritySession securitySession) throws BaseTeamsException;

	public DomainEditPermission[] retrieveMRDDomainEditPermissions(SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * FieldRestriction is the only reference type here taken from com.eldanex.security.field.
	 */
	public FieldRestriction[] retrieveMRDFieldRestrictions(SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Revert returns nothing, validate and apply both return a list of MetadataValidationMessage,
	 * and isWorkInProgress returns a plain boolean.
	 */
	public void revertMetadataConfigurationsWIP(SecuritySession securitySession) throws BaseTeamsException;

	public List<MetadataValidationMessage> validateMetadataConfigurationsWIP(SecuritySession securitySession) throws BaseTeamsException;

	public List<MetadataValidationMessage> applyMetadataConfigurationsWIP(SecuritySession securitySession) throws BaseTeamsException;

	public boolean isWorkInProgress(SecuritySession securitySession) throws BaseTeamsException;
}
