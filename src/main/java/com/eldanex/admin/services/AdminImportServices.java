/*
 * Client-side entry point for bulk configuration imports. Each public method packs its arguments
 * into an Object array and passes it, with an operation name, to the inherited executeEjbMethod.
 * It logs entry and exit at debug level and casts the result to the declared return type. The
 * methods hold no state of their own and share one eagerly built instance reached through
 * getInstance. Every import takes an isOverwrite flag, and the caller's SecuritySession is always
 * the last argument.
 */
package com.eldanex.admin.services;

import com.eldanex.admin.interfaces.AdminImportService;
import com.eldanex.admin.interfaces.AdminImportServiceLocal;
import com.eldanex.branding.Branding;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.container.ContainerType;
import com.eldanex.metadata.admin.CustomTableConfiguration;
import com.eldanex.metadata.inherited.InheritedMetadataField;
import com.eldanex.role.Feature;
import com.eldanex.role.Role;
import com.eldanex.role.RoleFeatureEnablement;
import com.eldanex.search.SearchConfiguration;
import com.eldanex.search.facet.FacetConfiguration;
import com.eldanex.search.intervalprofile.IntervalFacetProfile;
import com.eldanex.security.SecurityPermissions;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroup;
import com.eldanex.security.UserGroupBranding;
import com.eldanex.security.field.FieldRestriction;
import com.eldanex.security.field.UserGroupFieldRestrictionMap;
import com.eldanex.transformer.TransformerArgument;
import com.eldanex.transformer.TransformerConfigAttributes;
import com.eldanex.transformer.TransformerInfo;
import com.eldanex.transformer.TransformerInstance;
import com.weldero.mediamanager.scheduler.SchedulerJob;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provide services for batch processes such as import of configurations
 *
 */
public class AdminImportServices extends BaseServices {
	
	/**
	 * Created when the class initializes, so one instance exists before any caller asks for it and
	 * no lazy locking is needed; being public it can also be read directly instead of through
	 * getInstance.
	 */
	public static final AdminImportServices _instance = new AdminImportServices();
	private static final Log log = LogFactory.getLog(AdminImportServices.class);

	
	/**
	 * Protected, so code outside the package and its subclasses cannot construct further
	 * instances; it passes the local and remote import interface types up to BaseServices.
	 */
	protected  AdminImportServices() {
		super(AdminImportServiceLocal.class, AdminImportService.class);
	}

    public static final AdminImportServices getInstance() { return _instance; }




	public List<Branding> batchImportBrandingConfigurations(List<Branding> brandingList, int jobID, boolean isOverwrite, boolean isBackup, SecuritySession securitySession) 
			throws  BaseTeamsException{
		
		// Entry and exit markers bracket the remote call; an exception from executeEjbMethod skips
		// the exit line, so a lone >>> entry in debug output marks a failed import.
		log.debug(">>>batchImportBrandingConfigurations");
		// jobID and both flags are autoboxed to Integer and Boolean here; the array order (list,
		// job id, overwrite, backup, session) is the positional argument list sent under the name
		// importBrandingConfigurations.
		Object[] params = new Object[] { brandingList, jobID, isOverwrite, isBackup, securitySession};
		// Unchecked cast: by erasure only the List type is verified at this point, so a list
		// holding other element types fails later, where the caller reads an element as Branding.
		List<Branding> brandings = (List<Branding>) super.executeEjbMethod("importBrandingConfigurations", params);
		log.debug("<<<batchImportBrandingConfigurations");
		return brandings;
	}

	
	public List<Feature> batchImportFETs(List<Feature> FETList, boolean isOverwrite, SecuritySession securitySession)
		throws  BaseTeamsException {
		
		log.debug(">>>batchImportFETs");
		Object[] params = new Object[] { FETList, isOverwrite, securitySession};
		List<Feature> FETs = (List<Feature>) super.executeEjbMethod("importFETs", params);
		log.debug("<<<batchImportFETs");
		return FETs;
	}



	public List<Role> batchImportRoles(List<Role> roles,
			List<RoleFeatureEnablement> roleFeatureEnablements,
			List<Feature> fets, boolean isOverwrite,
			SecuritySession securitySession) throws  BaseTeamsException {

		log.debug(">>>batchImportRoles");
		// Roles, their feature enablements and the features travel together in one call, in this
		// fixed order, before the overwrite flag and the session.
		Object[] params = new Object[] { roles, roleFeatureEnablements, fets, isOverwrite, securitySession};
		List<Role> roleList = (List<Role>) super.executeEjbMethod("importRoles", params);
		log.debug("<<<batchImportRoles");
		return roleList;
	}
	
	
	public List<SecurityPolicy> batchImportSecurityPolicies(List<SecurityPolicy> securityPolicies, List<SecurityPermissions> securityPermissions, 
			boolean isOverwrite,  SecuritySession securitySession) throws  BaseTeamsException {

		log.debug(">>>batchImportSecurityPolicies");
		Object[] params = new Object[] { securityPolicies, securityPermissions, isOverwrite, securitySession};
		List<SecurityPolicy> securityPolicyList = (List<SecurityPolicy>) super.executeEjbMethod("importSecurityPolicies", params);
		log.debug("<<<batchImportSecurityPolicies");
		return securityPolicyList;
	}
	
	public List<UserGroup> batchImportUserGroups(List<FieldRestriction> fieldRestrictionList,
			List<UserGroup> userGroupList, List<UserGroupBranding> userGroupBrandingList,
			List<UserGroupFieldRestrictionMap> userGroupFeildRestrictionMap, boolean isOverwrite, 
			SecuritySession securitySession) throws  BaseTeamsException {
	
		log.debug(">>>batchImportUserGroups");
		// The four lists go in a fixed order: field restrictions, user groups, user-group
		// brandings, then the restriction map, followed by the flag and the session. Because the
		// array is untyped, swapping two lists still compiles.
		Object[] params = new Object[] { fieldRestrictionList, userGroupList, 
				userGroupBrandingList, userGroupFeildRestrictionMap, isOverwrite, 
				securitySession};
		
		List<UserGroup> userGroups = (List<UserGroup>) super.executeEjbMethod("importUserGroups", params);
		log.debug("<<<batchImportUserGroups");
		return userGroups;		
	}

	public List<ContainerType> batchImportFolderTypes(List<ContainerType> folderTypes,
			List<InheritedMetadataField> folderTypeInheritances, boolean isOverwrite, 
			SecuritySession securitySession) throws  BaseTeamsException {

		log.debug(">>>batchImportFolderTypes");
		// Folder types come first and their inherited metadata fields second; both are sent under
		// importFolderTypes.
		Object[] params = new Object[] { folderTypes, folderTypeInheritances, isOverwrite, 
				securitySession};
		
		List<ContainerType> folderTypeList = (List<ContainerType>) super.executeEjbMethod("importFolderTypes", params);
		log.debug("<<<batchImportFolderTypes");
		return folderTypeList;		
	}


	
	public List<IntervalFacetProfile> batchImportIntervalFacetProfiles(List<IntervalFacetProfile> intervalFacetProfiles, 
			boolean isOverwrite, SecuritySession securitySession) throws  BaseTeamsException {

		log.debug(">>>batchImportIntervalFacetProfiles");
		Object[] params = new Object[] { intervalFacetProfiles, isOverwrite, 
				securitySession};
		
		List<IntervalFacetProfile> intervalFacetProfileList = (List<IntervalFacetProfile>) super.executeEjbMethod("importIntervalFacetProfiles", params);
		log.debug("<<<batchImportIntervalFacetProfiles");
		return intervalFacetProfileList;		
	}

	public List<FacetConfiguration> batchImportFacetConfigurations(List<FacetConfiguration> facetConfigurations, 
			boolean isOverwrite, SecuritySession securitySession) throws  BaseTeamsException {

		log.debug(">>>batchImportFacetConfigurations");
		Object[] params = new Object[] { facetConfigurations, isOverwrite, 
				securitySession};
		
		List<FacetConfiguration> facetConfigurationList = (List<FacetConfiguration>) super.executeEjbMethod("importFacetConfigurations", params);
		log.debug("<<<batchImportFacetConfigurations");
		return facetConfigurationList;		
	}

	public List<SearchConfiguration> batchImportSearchConfigurations(List<SearchConfiguration> searchConfigurations, 
			boolean isOverwrite, SecuritySession securitySession) throws  BaseTeamsException {

		log.debug(">>>batchImportSearchConfigurations");
		Object[] params = new Object[] { searchConfigurations, isOverwrite, 
				securitySession};
		
		List<SearchConfiguration> searchConfList = (List<SearchConfiguration>) super.executeEjbMethod("importSearchConfigurations", params);
		log.debug("<<<batchImportSearchConfigurations");
		return searchConfList;		
	}

	public List<TransformerInfo> batchImportTransformers(List<TransformerInfo> transformers, List<TransformerArgument> transformerArguments,
			List<TransformerConfigAttributes> transformerConfigurationAttributes, List<TransformerInstance> transformerInstances, 
			boolean isOverwrite, SecuritySession securitySession) throws  BaseTeamsException {

		log.debug(">>>batchImportTransformers");
		// Transformers, their arguments, config attributes and instances are sent in this order
		// within a single call.
		Object[] params = new Object[] { transformers, transformerArguments, transformerConfigurationAttributes, transformerInstances, isOverwrite, 
				securitySession};
		
		List<TransformerInfo> transformerList = (List<TransformerInfo>) super.executeEjbMethod("importTransformers", params);
		log.debug("<<<batchImportTransformers");
		return transformerList;		
	}
	
	public List<SchedulerJob> batchImportScheduledJobs(List<SchedulerJob> schedulerJob,
			boolean isOverwrite, SecuritySession securitySession) throws  BaseTeamsException {

		log.debug(">>>batchImportScheduledJobs");
		Object[] params = new Object[] { schedulerJob, isOverwrite, securitySession};

		// As with the other list imports, elements are not type-checked here; the operation name
		// differs from the method name (import versus batchImport prefix).
		List<SchedulerJob> scheduledJobsList = (List<SchedulerJob>) super.executeEjbMethod("importScheduledJobs", params);
		log.debug("<<<batchImportScheduledJobs");
		return scheduledJobsList;		
	}

	/**
	 * @return the rollback SQL returned by the import
	 */
	public String batchImportCustomTableCreateTableEditor(CustomTableConfiguration conf, boolean isOverwrite, 
			SecuritySession securitySession)  throws  BaseTeamsException {
		
		log.debug(">>>batchImportCustomTableCreateTableEditor");
		// Takes a single configuration rather than a list, unlike the list-based imports above.
		Object[] params = new Object[] { conf,  isOverwrite, securitySession};

		// A cast to String is checked at once, so a non-String result throws ClassCastException
		// here, while a null result passes through and is returned as null.
		String rollBackSQL = (String) super.executeEjbMethod("importCustomTableEditorCreateTable", params);
		
		log.debug("<<<batchImportCustomTableCreateTableEditor");
		return rollBackSQL;		

	}

	public void batchImportCustomTableEditorUpdateValue(CustomTableConfiguration conf, boolean isOverwrite, 
			SecuritySession securitySession)  throws  BaseTeamsException {
		
		log.debug(">>>batchImportCustomTableEditorUpdateValue");
		Object[] params = new Object[] { conf,  isOverwrite, securitySession};

		// Any return value of the operation is discarded; failure reaches the caller only as an
		// exception.
		super.executeEjbMethod("importCustomTableEditorUpdateValue", params);
		
		log.debug("<<<batchImportCustomTableEditorUpdateValue");
		
	}
}
