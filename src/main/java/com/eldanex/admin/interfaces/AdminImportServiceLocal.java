/*
 * Declares the local view of the admin configuration import, under TeamsSessionBeanLocal, with one
 * method per configuration area. Each call receives the lists that belong to one area. Every
 * method except the two custom table ones returns a List typed like the area's main records, for
 * example List<Role> from importRoles. The custom table editor has two entry points, one void and
 * one returning a String, and each takes one CustomTableConfiguration rather than a list.
 */
package com.eldanex.admin.interfaces;

import com.eldanex.branding.Branding;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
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

/**
 * Local counterpart of AdminImportService, with the same methods and the same parameter order.
 * Keep both in step when a signature changes. Each call takes an overwrite flag and a
 * SecuritySession, and may throw BaseTeamsException. The branding import also takes the import
 * job's id and a backup flag next to overwrite.
 */
public interface AdminImportServiceLocal extends TeamsSessionBeanLocal
{
    // Metadata configurations
    public void importCustomTableEditorUpdateValue(CustomTableConfiguration customTableConfiguration, boolean overwrite, SecuritySession securitySession) throws BaseTeamsException;
    /**
     * Returns a String, while importCustomTableEditorUpdateValue returns void, although both take
     * the same three parameters.
     */
    public String importCustomTableEditorCreateTable(CustomTableConfiguration customTableConfiguration, boolean overwrite, SecuritySession securitySession) throws BaseTeamsException;

    // Security configurations
    public List<SecurityPolicy> importSecurityPolicies(List<SecurityPolicy> securityPolicies, List<SecurityPermissions> permissionNodes, boolean overwrite, SecuritySession securitySession) throws BaseTeamsException;
    /**
     * Feature records are passed here, next to roles and their feature enablements, and also on
     * their own to importFETs on the next line.
     */
    public List<Role> importRoles(List<Role> roles, List<RoleFeatureEnablement> featureEnablements, List<Feature> features, boolean overwrite, SecuritySession securitySession) throws BaseTeamsException;
    public List<Feature> importFETs(List<Feature> features, boolean overwrite, SecuritySession securitySession) throws BaseTeamsException;
    /**
     * Takes fieldRestrictions first and userGroups second, followed by brandings and field
     * restriction maps. The result is typed by UserGroup, the element type of the second
     * parameter.
     */
    public List<UserGroup> importUserGroups(List<FieldRestriction> fieldRestrictions, List<UserGroup> userGroups, List<UserGroupBranding> userGroupBrandings, List<UserGroupFieldRestrictionMap> userGroupFieldRestrictionMaps, boolean overwrite, SecuritySession securitySession) throws BaseTeamsException;

    // Navigation configurations
    public List<ContainerType> importFolderTypes(List<ContainerType> containerTypes, List<InheritedMetadataField> inheritedMetadataFields, boolean overwrite, SecuritySession securitySession) throws BaseTeamsException;

    // Search configurations 
    public List<SearchConfiguration> importSearchConfigurations(List<SearchConfiguration> searchConfigurations, boolean overwrite, SecuritySession securitySession) throws BaseTeamsException;
    /**
     * Like search configurations above, facet configurations and interval facet profiles take one
     * list per call, and each result has the same element type as its input.
     */
    public List<FacetConfiguration> importFacetConfigurations(List<FacetConfiguration> facetConfigurations, boolean overwrite, SecuritySession securitySession) throws BaseTeamsException;
    /**
     * The transformer import that follows needs four lists in one call: info, arguments, config
     * attributes and instances. Brandings and scheduler jobs each take a single list.
     */
    public List<IntervalFacetProfile> importIntervalFacetProfiles(List<IntervalFacetProfile> intervalFacetProfiles, boolean overwrite, SecuritySession securitySession) throws BaseTeamsException;

    // Transformer configurations 
    public List<TransformerInfo> importTransformers(List<TransformerInfo> transformers, List<TransformerArgument> transformerArguments, 
            List<TransformerConfigAttributes> transformerConfigAttributes, List<TransformerInstance> transformerInstances, boolean overwrite, SecuritySession securitySession) 
            throws BaseTeamsException;

    // Brands configurations
    public List<Branding> importBrandingConfigurations(List<Branding> brandingConfigurations, int jobID, boolean overwrite, boolean backup, SecuritySession securitySession) 
            throws BaseTeamsException;

    // Schedule deliveries
    public List<SchedulerJob> importScheduledJobs(List<SchedulerJob> schedulerJobs, boolean overwrite, SecuritySession securitySession) throws BaseTeamsException; 
}
