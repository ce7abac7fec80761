/*
 * Client-side facade for editing metadata configuration: models, categories, scalar fields,
 * metadata tables, cascading groups, lookup domains, reference lists and edit permissions. Nearly
 * every public method packs its parameters into an Object array and passes it, with the remote
 * operation's name as a string, to executeEjbMethod inherited from BaseServices. It then casts the
 * returned Object to the declared type. A few helpers make no remote call of their own: they call
 * another retrieve method in this class and reduce its array to a list of ID strings, either for
 * every element or filtered by a model or category ID. The class keeps no mutable state, and
 * callers reach it only through the single instance returned by getInstance.
 */
package com.eldanex.metadata.admin.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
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
import com.eldanex.metadata.admin.interfaces.MetadataConfigurationService;
import com.eldanex.metadata.admin.interfaces.MetadataConfigurationServiceLocal;
import com.eldanex.metadata.validation.MetadataValidationMessage;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.field.FieldRestriction;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Final, so the singleton cannot be subclassed; its only instance state is whatever BaseServices
 * sets up from the two interface classes given to its constructor.
 */
public final class MetadataConfigurationServices extends BaseServices
{
	/** commons-logging object, for logging */
	private static final Log log = LogFactory
			.getLog(MetadataConfigurationServices.class);

	/**
	 * Created eagerly during class initialisation, which the JVM performs once, so all threads see
	 * this same instance without any locking here.
	 */
	private static final MetadataConfigurationServices _instance = new MetadataConfigurationServices();

	/**
	 * Private, so getInstance is the only way to obtain the service.
	 */
	private MetadataConfigurationServices()
	{
		// Hands both the local and the remote interface class to BaseServices; which one
		// executeEjbMethod invokes through is decided there, not in this class.
		super(MetadataConfigurationServiceLocal.class,
				MetadataConfigurationService.class);
	}

	/**
	 * Returns the same object on every call; the eager field means it is never null.
	 */
	public static MetadataConfigurationServices getInstance()
	{
		return _instance;
	}

	/**
	 * The three arguments are forwarded unchanged; loadRelations is passed through here, while
	 * retrieveAllMetadataModelIds passes false because it only reads IDs.
	 */
	public MetadataModel[] retrieveAllMetadataModels(
			SecuritySession securitySession, boolean loadFromDb,
			boolean loadRelations) throws BaseTeamsException
	{
		log.trace(">>retrieveAllMetadataModels()");

		// Execute the remote invocation
		Object[] args = { securitySession, loadFromDb, loadRelations };
		// The cast is checked at runtime, so a remote result of any other type fails here with
		// ClassCastException instead of later in the caller.
		MetadataModel[] output = (MetadataModel[])executeEjbMethod(
				"retrieveAllMetadataModels", args);

		log.trace("<<retrieveAllMetadataModels()");
		return output;
	}

	public List<String> retrieveAllMetadataModelIds(
			SecuritySession securitySession, boolean loadFromDb)
			throws BaseTeamsException
	{
		log.trace(">>retrieveAllMetadataModelIds()");

		// initialize variable
		List<String> modelIds = new ArrayList<String>();
		// Relations are not requested because only each model's ID is read below.
		MetadataModel[] mdm = retrieveAllMetadataModels(securitySession,
				loadFromDb, false);
		// A null array yields an empty list, so callers of this helper never receive null.
		if (mdm != null)
		{
			for (int idx = 0; idx < mdm.length; idx++)
			{
				// IDs are added in the order of the returned array, and duplicates are kept; the
				// code relies on each element and its ID being non-null.
				modelIds.add(mdm[idx].getId().toString());
			}
		}

		log.trace("<<retrieveAllMetadataModelIds()");
		return modelIds;
	}

	public MetadataModel retrieveMetadataModelById(
			SecuritySession securitySession, TeamsIdentifier modelId,
			boolean loadFromDb) throws BaseTeamsException
	{
		log.trace(">>retrieveMetadataModelById()");

		// Execute the remote invocation
		Object[] args = { securitySession, modelId, loadFromDb };
		MetadataModel output = (MetadataModel)executeEjbMethod(
				"retrieveMetadataModelById", args);

		log.trace("<<retrieveMetadataModelById()");
		return output;
	}

	@SuppressWarnings("unchecked")
    public List<String> retrieveMetadataModelCategoryIds(
			SecuritySession securitySession, TeamsIdentifier modelId,
			boolean loadFromDb) throws BaseTeamsException
	{
		log.trace(">>retrieveMetadataModelCategoryIds()");

		// initialize variables
		List<String> categoryIds = new ArrayList<String>();
		// There is no remote query by model, so every model-to-category mapping is fetched and
		// filtered here in memory.
		MetadataModelCategoryMap[] mdmCatMap = retrieveModelCategoryMap(
				securitySession, loadFromDb);
		// The array's length is read without a null check, so this relies on the remote call
		// returning an array; null would raise NullPointerException.
		for (int idx = 0; idx < mdmCatMap.length; idx++)
		{
			// Matching is by string equality against modelId.asString(). For example, with
			// mappings (M1,C1), (M2,C2) and (M1,C3) and a modelId whose string form is "M1", the
			// result is [C1, C3] in array order.
			if (mdmCatMap[idx].getModelId().equals(modelId.asString()))
			{
				categoryIds.add(mdmCatMap[idx].getCategoryId());
			}
		}

		log.trace("<<retrieveMetadataModelCategoryIds()");
		return categoryIds;
	}

	/**
	 * isNew is forwarded to the remote side unchanged; this method does not check it against the
	 * model itself.
	 */
	public void saveMetadataModelWIP(SecuritySession securitySession,
			MetadataModel metadataModel, boolean isNew)
			throws BaseTeamsException
	{
		log.trace(">>saveMetadataModelWIP()");

		// Execute the remote invocation
		Object[] args = { securitySession, metadataModel, isNew };
		// The remote result is ignored; failures surface only as the BaseTeamsException declared
		// on the signature.
		executeEjbMethod("saveMetadataModelWIP", args);

		log.trace("<<saveMetadataModelWIP()");
		return;
	}

	public void deleteMetadataModelByIdWIP(SecuritySession securitySession,
			TeamsIdentifier metadataModelId) throws BaseTeamsException
	{
		// Only the identifier is sent; no model object is loaded or checked before the remote
		// delete.
		log.trace(">>deleteMetadataModelByIdWIP()");

		// Execute the remote invocation
		Object[] args = { securitySession, metadataModelId };
		executeEjbMethod("deleteMetadataModelByIdWIP", args);

		log.trace("<<deleteMetadataModelByIdWIP()");
		return;
	}

	/**
	 * Returns the full mapping set for all models; retrieveMetadataModelCategoryIds builds on this
	 * call.
	 */
	public MetadataModelCategoryMap[] retrieveModelCategoryMap(
			SecuritySession securitySession, boolean loadFromDB)
			throws BaseTeamsException
	{
		log.trace(">>retrieveModelCategoryMap()");

		// Execute the remote invocation
		Object[] args = { securitySession, loadFromDB };
		MetadataModelCategoryMap[] output = (MetadataModelCategoryMap[])executeEjbMethod(
				"retrieveModelCategoryMap", args);

		log.trace("<<retrieveModelCategoryMap()");
		return output;
	}

	/**
	 * Unlike the model save, the model is given as a plain String ID, sent together with the whole
	 * array of its mappings.
	 */
	public void saveModelCategoryMapWIP(SecuritySession securitySession,
			String modelId, MetadataModelCategoryMap[] mdmCategoryMaps,
			boolean isNew) throws BaseTeamsException
	{
		log.trace(">>saveModelCategoryMapWIP()");

		// Execute the remote invocation
		Object[] args = { securitySession, modelId, mdmCategoryMaps,
				isNew };
		executeEjbMethod("saveModelCategoryMapWIP", args);

		log.trace("<<saveModelCategoryMapWIP()");
		return;
	}

	/**
	 * Returns every category-to-field mapping; retrieveCategoryFieldIds filters this result
	 * locally.
	 */
	public MetadataCategoryFieldMap[] retrieveCategoryFieldMap(
			SecuritySession securitySession, boolean loadFromDB)
			throws BaseTeamsException
	{
		log.trace(">>retrieveCategoryFieldMap()");

		// Execute the remote invocation
		Object[] args = { securitySession, loadFromDB };
		MetadataCategoryFieldMap[] output = (MetadataCategoryFieldMap[])executeEjbMethod(
				"retrieveCategoryFieldMap", args);

		log.trace("<<retrieveCategoryFieldMap()");
		return output;
	}

	/**
	 * Takes the category as a String ID together with the full array of its field mappings,
	 * mirroring saveModelCategoryMapWIP.
	 */
	public void saveCategoryFieldMapWIP(SecuritySession securitySession,
			String categoryId, MetadataCategoryFieldMap[] catFieldMap,
			boolean isNew) throws BaseTeamsException
	{
		log.trace(">>saveCategoryFieldMapWIP()");

		// Execute the remote invocation
		Object[] args = { securitySession, categoryId, catFieldMap,
				isNew };
		executeEjbMethod("saveCategoryFieldMapWIP", args);

		log.trace("<<saveCategoryFieldMapWIP()");
		return;
	}

	/**
	 * loadFromDb is forwarded unchanged; retrieveAllScalarFieldIds reuses this call.
	 */
	public MetadataField[] retrieveAllScalarFields(
			SecuritySession securitySession, boolean loadFromDb)
			throws BaseTeamsException
	{
		log.trace(">>retrieveAllScalarFields()");

		// Execute the remote invocation
		Object[] args = { securitySession, loadFromDb };
		MetadataField[] output = (MetadataField[])executeEjbMethod(
				"retrieveAllScalarFields", args);

		log.trace("<<retrieveAllScalarFields()");
		return output;
	}

	public List<String> retrieveAllScalarFieldIds(
			SecuritySession securitySession, boolean loadFromDb)
			throws BaseTeamsException
	{
		log.trace(">>retrieveAllScalarFieldIds()");

		// initialize variable
		List<String> scalarFieldIds = new ArrayList<String>();
		// Issues the same remote call as retrieveAllScalarFields and keeps only the IDs.
		MetadataField[] field = retrieveAllScalarFields(securitySession,
				loadFromDb);
		// A null result leaves the list empty instead of failing.
		if (field != null)
		{
			for (int idx = 0; idx < field.length; idx++)
			{
				scalarFieldIds.add(field[idx].getId().toString());
			}
		}

		log.trace("<<retrieveAllScalarFieldIds()");
		return scalarFieldIds;
	}

	public MetadataField retrieveScalarFieldById(
			SecuritySession securitySession, TeamsIdentifier fieldId,
			boolean loadFromDb) throws BaseTeamsException
	{
		log.trace(">>retrieveMetadataModelById()");

		// Execute the remote invocation
		Object[] args = { securitySession, fieldId, loadFromDb };
		// The remote operation name here is retrieveScalarFieldById, so the result is cast to a
		// single MetadataField.
		MetadataField output = (MetadataField)executeEjbMethod(
				"retrieveScalarFieldById", args);

		log.trace("<<retrieveMetadataModelById()");
		return output;
	}

	/**
	 * The field and the isNew flag are sent as given.
	 */
	public void saveScalarFieldWIP(SecuritySession securitySession,
			MetadataField field, boolean isNew) throws BaseTeamsException
	{
		log.trace(">>saveScalarFieldWIP()");

		// Execute the remote invocation
		Object[] args = { securitySession, field, isNew };
		executeEjbMethod("saveScalarFieldWIP", args);

		log.trace("<<saveScalarFieldWIP()");
		return;
	}

	public void deleteScalarFieldByIdWIP(SecuritySession securitySession,
			TeamsIdentifier fieldId) throws BaseTeamsException
	{
		log.trace(">>deleteScalarFieldByIdWIP()");

		// Execute the remote invocation
		Object[] args = { securitySession, fieldId };
		// Sends only the field identifier to the remote delete.
		executeEjbMethod("deleteScalarFieldByIdWIP", args);

		log.trace("<<deleteScalarFieldByIdWIP()");
		return;
	}

	public MetadataTable[] retrieveAllMetadataTables(
			SecuritySession securitySession, boolean loadFromDb)
			throws BaseTeamsException
	{
		log.trace(">>retrieveAllMetadataTables()");

		// Execute the remote invocation
		Object[] args = { securitySession, loadFromDb };
		// Returns all metadata tables; retrieveAllMetadataTableIds depends on this method.
		MetadataTable[] output = (MetadataTable[])executeEjbMethod(
				"retrieveAllMetadataTables", args);

		log.trace("<<retrieveAllMetadataTables()");
		return output;
	}

	public List<String> retrieveAllMetadataTableIds(
			SecuritySession securitySession, boolean loadFromDb)
			throws BaseTeamsException
	{
		log.trace(">>retrieveAllMetadataTableIds()");

		// initialize variable
		List<String> metadataTableId = new ArrayList<String>();
		// Same pattern as the other ID helpers: one remote fetch of full objects, then IDs are
		// taken from them.
		MetadataTable[] tables = retrieveAllMetadataTables(securitySession,
				loadFromDb);
		if (tables != null)
		{
			for (int idx = 0; idx < tables.length; idx++)
			{
				// Each ID is turned into a string with toString(), in the array's order.
				metadataTableId.add(tables[idx].getId().toString());
			}
		}

		log.trace("<<retrieveAllMetadataTableIds()");
		return metadataTableId;
	}

	public MetadataTable retrieveMetadataTableById(
			SecuritySession securitySession, TeamsIdentifier tableId,
			boolean loadFromDb) throws BaseTeamsException
	{
		log.trace(">>retrieveMetadataTableById()");

		// Execute the remote invocation
		Object[] args = { securitySession, tableId, loadFromDb };
		// Looks up a single table by identifier, with loadFromDb forwarded unchanged.
		MetadataTable output = (MetadataTable)executeEjbMethod(
				"retrieveMetadataTableById", args);

		log.trace("<<retrieveMetadataTableById()");
		return output;
	}

	public void saveMetadataTableWIP(SecuritySession securitySession,
			MetadataTable metaDataTable, boolean isNew)
			throws BaseTeamsException
	{
		log.trace(">>saveMetadataTableWIP()");

		// Execute the remote invocation
		Object[] args = { securitySession, metaDataTable, isNew };
		// The table and isNew flag are forwarded without local checks.
		executeEjbMethod("saveMetadataTableWIP", args);

		log.trace("<<saveMetadataTableWIP()");
		return;
	}

	public void deleteMetadataTableByIdWIP(SecuritySession securitySession,
			TeamsIdentifier metaDataTableId) throws BaseTeamsException
	{
		log.trace(">>deleteMetadataTableByIdWIP()");

		// Execute the remote invocation
		Object[] args = { securitySession, metaDataTableId };
		// Sends only the identifier to the remote delete.
		executeEjbMethod("deleteMetadataTableByIdWIP", args);

		log.trace("<<deleteMetadataTableByIdWIP()");
		return;
	}

	public MetadataCategory[] retrieveAllCategories(
			SecuritySession securitySession, boolean loadFromDb)
			throws BaseTeamsException
	{
		log.trace(">>retrieveAllCategories()");

		// Execute the remote invocation
		Object[] args = { securitySession, loadFromDb };
		// Returns all categories; retrieveAllCategoryIds builds on this result.
		MetadataCategory[] output = (MetadataCategory[])executeEjbMethod(
				"retrieveAllCategories", args);

		log.trace("<<retrieveAllCategories()");
		return output;
	}

	public List<String> retrieveAllCategoryIds(SecuritySession securitySession,
			boolean loadFromDb) throws BaseTeamsException
	{
		log.trace(">>retrieveAllCategoryIds()");

		// initialize variable
		List<String> metadataCategoryId = new ArrayList<String>();
		MetadataCategory[] categories = retrieveAllCategories(securitySession,
				loadFromDb);
		// A null array yields an empty list.
		if (categories != null)
		{
			for (int idx = 0; idx < categories.length; idx++)
			{
				metadataCategoryId.add(categories[idx].getId().toString());
			}
		}

		log.trace("<<retrieveAllCategoryIds()");
		return metadataCategoryId;
	}

	public MetadataCategory retrieveCategoryById(
			SecuritySession securitySession, TeamsIdentifier categoryid,
			boolean loadFromDb) throws BaseTeamsException
	{
		log.trace(">>retrieveCategoryById()");

		// Execute the remote invocation
		Object[] args = { securitySession, categoryid, loadFromDb };
		// The argument is named categoryid here but is sent in the same position as the other
		// by-ID lookups.
		MetadataCategory output = (MetadataCategory)executeEjbMethod(
				"retrieveCategoryById", args);

		log.trace("<<retrieveCategoryById()");
		return output;
	}

	@SuppressWarnings("unchecked")
    public List<String> retrieveCategoryFieldIds(
			SecuritySession securitySession, TeamsIdentifier categoryId,
			boolean loadFromDb) throws BaseTeamsException
	{
		log.trace(">>retrieveCategoryFieldIds()");

		// initialize variables
		List<String> categoryFieldId = new ArrayList<String>();
		// Every category-to-field mapping is fetched and then filtered here, because there is no
		// remote query by category.
		MetadataCategoryFieldMap[] mdmCatfldMap = retrieveCategoryFieldMap(
				securitySession, loadFromDb);
		// As in retrieveMetadataModelCategoryIds, this reads length without a null check, so it
		// relies on an array being returned.
		for (int idx = 0; idx < mdmCatfldMap.length; idx++)
		{
			// Compares each mapping's category ID string with categoryId.asString(). For example,
			// mappings (C1,F1), (C2,F2) and (C1,F1) with category "C1" give [F1, F1]; duplicates
			// are not removed.
			if (mdmCatfldMap[idx].getCategoryId().equals(
					categoryId.asString()))
			{
				categoryFieldId.add(mdmCatfldMap[idx].getFieldId());
			}
		}

		log.trace("<<retrieveCategoryFieldIds()");
		return categoryFieldId;
	}

	public void saveCategoryWIP(SecuritySession securitySession,
			MetadataCategory metadataCategory, boolean isNew)
			throws BaseTeamsException
	{
		log.trace(">>saveCategoryWIP()");

		// Execute the remote invocation
		Object[] args = { securitySession, metadataCategory, isNew };
		// The category and isNew flag are forwarded unchanged.
		executeEjbMethod("saveCategoryWIP", args);

		log.trace("<<saveCategoryWIP()");
		return;
	}

	public void deleteCategoryByIdWIP(SecuritySession securitySession,
			TeamsIdentifier categoryId) throws BaseTeamsException
	{
		log.trace(">>deleteCategoryByIdWIP()");

		// Execute the remote invocation
		Object[] args = { securitySession, categoryId };
		// Sends only the category identifier.
		executeEjbMethod("deleteCategoryByIdWIP", args);

		log.trace("<<deleteCategoryByIdWIP()");
		return;
	}

	public CascadingGroup[] retrieveAllCascadingGroups(
			SecuritySession securitySession, boolean loadFromDb)
			throws BaseTeamsException
	{
		log.trace(">>retrieveAllCascadingGroups()");

		// Execute the remote invocation
		Object[] args = { securitySession, loadFromDb };
		// Returns every cascading group; retrieveAllCascadingGroupIds relies on this method.
		CascadingGroup[] output = (CascadingGroup[])executeEjbMethod(
				"retrieveAllCascadingGroups", args);

		log.trace("<<retrieveAllCascadingGroups()");
		return output;
	}

	public List<String> retrieveAllCascadingGroupIds(
			SecuritySession securitySession, boolean loadFromDb)
			throws BaseTeamsException
	{
		log.trace(">>retrieveAllCascadingGroupIds()");

		// initialize variable
		List<String> cascadingGroupIds = new ArrayList<String>();
		// Fetches full groups, then keeps only their IDs below.
		CascadingGroup[] cascadingGroups = retrieveAllCascadingGroups(securitySession,
				loadFromDb);
		// A null result gives an empty list.
		if (cascadingGroups != null)
		{
			for (int idx = 0; idx < cascadingGroups.length; idx++)
			{
				cascadingGroupIds.add(cascadingGroups[idx].getId().toString());
			}
		}

		log.trace("<<retrieveAllCascadingGroupIds()");
		return cascadingGroupIds;
	}

	public CascadingGroup retrieveCascadingGroupById(
			SecuritySession securitySession, TeamsIdentifier cascadeGroupId,
			boolean loadFromDb) throws BaseTeamsException
	{
		log.trace(">>retrieveCascadingGroupById()");

		// Execute the remote invocation
		Object[] args = { securitySession, cascadeGroupId, loadFromDb };
		// The cascadeGroupId parameter is forwarded in second position, like the other by-ID
		// lookups.
		CascadingGroup output = (CascadingGroup)executeEjbMethod(
				"retrieveCascadingGroupById", args);

		log.trace("<<retrieveCascadingGroupById()");
		return output;
	}

	public void saveCascadingGroupWIP(SecuritySession securitySession,
			CascadingGroup cascadingGroup, boolean isNew)
			throws BaseTeamsException
	{
		log.trace(">>saveCascadingGroupWIP()");

		// Execute the remote invocation
		Object[] args = { securitySession, cascadingGroup, isNew };
		// The group and isNew flag are forwarded as given.
		executeEjbMethod("saveCascadingGroupWIP", args);

		log.trace("<<saveCascadingGroupWIP()");
		return;
	}

	public void deleteCascadingGroupByIdWIP(SecuritySession securitySession,
			TeamsIdentifier cascadeGroupId) throws BaseTeamsException
	{
		log.trace(">>deleteCascadingGroupByIdWIP()");

		// Execute the remote invocation
		Object[] args = { securitySession, cascadeGroupId };
		// Sends only the group identifier.
		executeEjbMethod("deleteCascadingGroupByIdWIP", args);

		log.trace("<<deleteCascadingGroupByIdWIP()");
		return;
	}

	/**
	 * Unlike most retrieve methods, this one takes a second flag, loadDomainValues, in addition to
	 * the database-reload flag.
	 */
	public LookupDomain[] retrieveAllLookupDomains(
			SecuritySession securitySession, boolean forceLoadFromDb,
			boolean loadDomainValues) throws BaseTeamsException
	{
		log.trace(">>retrieveAllLookupDomains()");

		// Execute the remote invocation
		Object[] args = { securitySession, forceLoadFromDb,
				loadDomainValues };
		LookupDomain[] output = (LookupDomain[])executeEjbMethod(
				"retrieveAllLookupDomains", args);

		log.trace("<<retrieveAllLookupDomains()");
		return output;
	}

	public List<String> retrieveAllLookupDomainIds(
			SecuritySession securitySession, boolean loadFromDb)
			throws BaseTeamsException
	{
		log.trace(">>retrieveAllLookupDomainIds()");

		// initialize variable
		List<String> lookupDomainId = new ArrayList<String>();
		// Domain values are not requested, since only each domain's ID is read.
		LookupDomain[] lookupDomains = retrieveAllLookupDomains(securitySession,
				loadFromDb, false);
		if (lookupDomains != null)
		{
			for (int idx = 0; idx < lookupDomains.length; idx++)
			{
				// Lookup domains expose their ID through getDomainId().asString() instead of
				// getId().toString() as the other entity types do.
				lookupDomainId.add(lookupDomains[idx].getDomainId().asString());
			}
		}

		log.trace("<<retrieveAllLookupDomainIds()");
		return lookupDomainId;
	}

	public LookupDomain retrieveLookupDomainById(
			SecuritySession securitySession, TeamsIdentifier domainId,
			boolean loadFromDb) throws BaseTeamsException
	{
		log.trace(">>retrieveLookupDomainById()");

		// Execute the remote invocation
		Object[] args = { securitySession, domainId, loadFromDb };
		// Loads a single domain; this overload has no loadDomainValues flag, so what it loads is
		// up to the remote operation.
		LookupDomain output = (LookupDomain)executeEjbMethod(
				"retrieveLookupDomainById", args);

		log.trace("<<retrieveLookupDomainById()");
		return output;
	}

	public void saveLookupDomainWIP(SecuritySession securitySession,
			LookupDomain lookupDomain, boolean isNew)
			throws BaseTeamsException
	{
		log.trace(">>saveLookupDomainWIP()");

		// Execute the remote invocation
		Object[] args = { securitySession, lookupDomain, isNew };
		// The domain and isNew flag are forwarded unchanged.
		executeEjbMethod("saveLookupDomainWIP", args);

		log.trace("<<saveLookupDomainWIP()");
		return;
	}

	public void deleteLookupDomainByIdWIP(SecuritySession securitySession,
			TeamsIdentifier lookupDomainId) throws BaseTeamsException
	{
		log.trace(">>deleteLookupDomainByIdWIP()");

		// Execute the remote invocation
		Object[] args = { securitySession, lookupDomainId };
		// Sends only the domain identifier.
		executeEjbMethod("deleteLookupDomainByIdWIP", args);

		log.trace("<<deleteLookupDomainByIdWIP()");
		return;
	}

	/**
	 * This group of retrieveMRD methods returns reference lists; only the table variants take a
	 * flag, named forceRefreshCache, which is forwarded unchanged.
	 */
	public DatabaseTable[] retrieveMRDMetadataTables(
			SecuritySession securitySession, boolean forceRefreshCache)
			throws BaseTeamsException
	{
		log.trace(">>retrieveMRDMetadataTables()");

		// Execute the remote invocation
		Object[] args = { securitySession, forceRefreshCache };
		DatabaseTable[] output = (DatabaseTable[])executeEjbMethod(
				"retrieveMRDMetadataTables", args);

		log.trace("<<retrieveMRDMetadataTables()");
		return output;
	}

	public DatabaseTable[] retrieveMRDTabularMetadataTables(
			SecuritySession securitySession, boolean forceRefreshCache)
			throws BaseTeamsException
	{
		log.trace(">>retrieveMRDTabularMetadataTables()");

		// Execute the remote invocation
		Object[] args = { securitySession, forceRefreshCache };
		// The call has the same shape as retrieveMRDMetadataTables; only the remote operation name
		// differs.
		DatabaseTable[] output = (DatabaseTable[])executeEjbMethod(
				"retrieveMRDTabularMetadataTables", args);

		log.trace("<<retrieveMRDTabularMetadataTables()");
		return output;
	}

	public DatabaseTable[] retrieveMRDNonTabularMetadataTables(
			SecuritySession securitySession, boolean forceRefreshCache)
			throws BaseTeamsException
	{
		log.trace(">>retrieveMRDNonTabularMetadataTables()");

		// Execute the remote invocation
		Object[] args = { securitySession, forceRefreshCache };
		// Same shape again, with a different operation name.
		DatabaseTable[] output = (DatabaseTable[])executeEjbMethod(
				"retrieveMRDNonTabularMetadataTables", args);

		log.trace("<<retrieveMRDNonTabularMetadataTables()");
		return output;
	}

	/**
	 * From here on, the reference-list methods take only the session and send a one-element
	 * argument array.
	 */
	public DatabaseTable[] retrieveMRDCascadingGroupTables(
			SecuritySession securitySession) throws BaseTeamsException
	{
		log.trace(">>retrieveMRDCascadingGroupTables()");

		// Execute the remote invocation
		Object[] args = { securitySession };
		DatabaseTable[] output = (DatabaseTable[])executeEjbMethod(
				"retrieveMRDCascadingGroupTables", args);

		log.trace("<<retrieveMRDCascadingGroupTables()");
		return output;
	}

	public DatabaseTable[] retrieveMRDLookupDomainTables(
			SecuritySession securitySession) throws BaseTeamsException
	{
		log.trace(">>retrieveMRDLookupDomainTables()");

		// Execute the remote invocation
		Object[] args = { securitySession };
		// Returns database tables, like the table variants above, but takes no refresh flag.
		DatabaseTable[] output = (DatabaseTable[])executeEjbMethod(
				"retrieveMRDLookupDomainTables", args);

		log.trace("<<retrieveMRDLookupDomainTables()");
		return output;
	}

	public ModelObjectType[] retrieveMRDModelObjectTypes(
			SecuritySession securitySession) throws BaseTeamsException
	{
		log.trace(">>retrieveMRDModelObjectTypes()");

		// Execute the remote invocation
		Object[] args = { securitySession };
		// The cast to ModelObjectType[] fails with ClassCastException if the remote side returns
		// any other array type.
		ModelObjectType[] output = (ModelObjectType[])executeEjbMethod(
				"retrieveMRDModelObjectTypes", args);

		log.trace("<<retrieveMRDModelObjectTypes()");
		return output;
	}

	public MetadataDatatype[] retrieveMRDMetadataDataTypes(
			SecuritySession securitySession) throws BaseTeamsException
	{
		log.trace(">>retrieveMRDMetadataDataTypes()");

		// Execute the remote invocation
		Object[] args = { securitySession };
		// The datatype list is fetched with only the session and cast to MetadataDatatype[].
		MetadataDatatype[] output = (MetadataDatatype[])executeEjbMethod(
				"retrieveMRDMetadataDataTypes", args);

		log.trace("<<retrieveMRDMetadataDataTypes()");
		return output;
	}

	public MetadataEdittype[] retrieveMRDMetadataEditTypes(
			SecuritySession securitySession) throws BaseTeamsException
	{
		log.trace(">>retrieveMRDMetadataEditTypes()");

		// Execute the remote invocation
		Object[] args = { securitySession };
		// The edit-type list is fetched the same way, cast to MetadataEdittype[].
		MetadataEdittype[] output = (MetadataEdittype[])executeEjbMethod(
				"retrieveMRDMetadataEditTypes", args);

		log.trace("<<retrieveMRDMetadataEditTypes()");
		return output;
	}

	public ExtMetaDatasource[] retrieveMRDExternalMetadataSources(
			SecuritySession securitySession) throws BaseTeamsException
	{
		log.trace(">>retrieveMRDExternalMetadataSources()");

		// Execute the remote invocation
		Object[] args = { securitySession };
		// External metadata sources are fetched with only the session and cast to
		// ExtMetaDatasource[].
		ExtMetaDatasource[] output = (ExtMetaDatasource[])executeEjbMethod(
				"retrieveMRDExternalMetadataSources", args);

		log.trace("<<retrieveMRDExternalMetadataSources()");
		return output;
	}

	/**
	 * The following permission lookups share one pattern: the session is the only argument, and
	 * the array result is cast to the permission type.
	 */
	public MetadataFieldEditPermission[] retrieveMRDMetadataFieldEditPermissions(
			SecuritySession securitySession) throws BaseTeamsException
	{
		log.trace(">>retrieveMRDMetadataFieldEditPermissions()");

		// Execute the remote invocation
		Object[] args = { securitySession };
		MetadataFieldEditPermission[] output = (MetadataFieldEditPermission[])executeEjbMethod(
				"retrieveMRDMetadataFieldEditPermissions", args);

		log.trace("<<retrieveMRDMetadataFieldEditPermissions()");
		return output;
	}

	public CategoryEditPermission[] retrieveMRDCategoryEditPermissions(
			SecuritySession securitySession) throws BaseTeamsException
	{
		log.trace(">>retrieveMRDCategoryEditPermissions()");

		// Execute the remote invocation
		Object[] args = { securitySession };
		// The category permissions come back as a CategoryEditPermission array.
		CategoryEditPermission[] output = (CategoryEditPermission[])executeEjbMethod(
				"retrieveMRDCategoryEditPermissions", args);

		log.trace("<<retrieveMRDCategoryEditPermissions()");
		return output;
	}

	public ModelEditPermission[] retrieveMRDModelEditPermissions(
			SecuritySession securitySession) throws BaseTeamsException
	{
		log.trace(">>retrieveMRDModelEditPermissions()");

		// Execute the remote invocation
		Object[] args = { securitySession };
		// The model permissions come back as a ModelEditPermission array.
		ModelEditPermission[] output = (ModelEditPermission[])executeEjbMethod(
				"retrieveMRDModelEditPermissions", args);

		log.trace("<<retrieveMRDModelEditPermissions()");
		return output;
	}

	public MetaTableEditPermission[] retrieveMRDMetadataTableEditPermissions(
			SecuritySession securitySession) throws BaseTeamsException
	{
		log.trace(">>retrieveMRDMetadataTableEditPermissions()");

		// Execute the remote invocation
		Object[] args = { securitySession };
		// The metadata table permissions are cast to MetaTableEditPermission[], whose type name
		// differs from the remote operation name.
		MetaTableEditPermission[] output = (MetaTableEditPermission[])executeEjbMethod(
				"retrieveMRDMetadataTableEditPermissions", args);

		log.trace("<<retrieveMRDMetadataTableEditPermissions()");
		return output;
	}

	public DomainEditPermission[] retrieveMRDDomainEditPermissions(
			SecuritySession securitySession) throws BaseTeamsException
	{
		log.trace(">>retrieveMRDDomainEditPermissions()");

		// Execute the remote invocation
		Object[] args = { securitySession };
		// The domain permissions come back as a DomainEditPermission array.
		DomainEditPermission[] output = (DomainEditPermission[])executeEjbMethod(
				"retrieveMRDDomainEditPermissions", args);

		log.trace("<<retrieveMRDDomainEditPermissions()");
		return output;
	}

	public FieldRestriction[] retrieveMRDFieldRestrictions(
			SecuritySession securitySession) throws BaseTeamsException
	{
		log.trace(">>retrieveMRDFieldRestrictions()");

		// Execute the remote invocation
		Object[] args = { securitySession };
		// Field restrictions come from the security package, not the metadata package, but are
		// fetched the same way.
		FieldRestriction[] output = (FieldRestriction[])executeEjbMethod(
				"retrieveMRDFieldRestrictions", args);

		log.trace("<<retrieveMRDFieldRestrictions()");
		return output;
	}

	public void revertMetadataConfigurationsWIP(SecuritySession securitySession)
			throws BaseTeamsException
	{
		log.trace(">>revertMetadataConfigurationsWIP()");

		// Execute the remote invocation
		Object[] args = { securitySession };
		// Takes only the session; whatever it reverts is decided by the remote operation, and its
		// result is ignored.
		executeEjbMethod("revertMetadataConfigurationsWIP", args);

		log.trace("<<revertMetadataConfigurationsWIP()");
		return;
	}

	public List<MetadataValidationMessage> validateMetadataConfigurationsWIP(
			SecuritySession securitySession) throws BaseTeamsException
	{
		log.trace(">>validateMetadataConfigurationsWIP()");

		// Execute the remote invocation
		Object[] args = { securitySession };
		// This cast to a generic List is unchecked: only the List type is verified at runtime, so
		// a wrong element type appears only when a caller reads an element.
		List<MetadataValidationMessage> output = (List<MetadataValidationMessage>)executeEjbMethod(
				"validateMetadataConfigurationsWIP", args);

		log.trace("<<validateMetadataConfigurationsWIP()");
		return output;
	}

	/**
	 * Has the same signature and return type as validateMetadataConfigurationsWIP; only the remote
	 * operation name differs.
	 */
	public List<MetadataValidationMessage> applyMetadataConfigurationsWIP(
			SecuritySession securitySession) throws BaseTeamsException
	{
		log.trace(">>applyMetadataConfigurationsWIP()");

		// Execute the remote invocation
		Object[] args = { securitySession };
		// The same unchecked generic cast applies, so the element types are not verified here.
		List<MetadataValidationMessage> output = (List<MetadataValidationMessage>)executeEjbMethod(
				"applyMetadataConfigurationsWIP", args);

		log.trace("<<applyMetadataConfigurationsWIP()");
		return output;
	}

	public boolean isWorkInProgress(SecuritySession securitySession)
			throws BaseTeamsException
	{
		log.trace(">>isWorkInProgress()");

		// Execute the remote invocation
		Object[] args = { securitySession };
		// The result is unboxed from Boolean, so a null remote result would throw
		// NullPointerException instead of returning false.
		boolean output = ((Boolean)executeEjbMethod("isWorkInProgress", args))
				.booleanValue();

		log.trace("<<isWorkInProgress()");
		return output;
	}
}
