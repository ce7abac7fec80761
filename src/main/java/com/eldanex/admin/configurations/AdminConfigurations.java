/*
 * Holds one full set of administration configurations as a JAXB root element named
 * AdminConfigurations, and can also be serialized with Java serialization. It carries a job id,
 * two single configuration objects and many lists covering metadata, security, roles, user groups,
 * folder types, search, transformers, brandings and scheduler jobs. Each property is a plain
 * getter/setter pair with no logic. Lists are stored and returned exactly as passed, so caller and
 * holder share the same list objects. Every list getter carries @XmlElementWrapper, which groups
 * that list's items under one named container element in the XML.
 */
package com.eldanex.admin.configurations;

import com.eldanex.asset.Asset;
import com.eldanex.branding.Branding;
import com.eldanex.container.ContainerType;
import com.eldanex.metadata.MetadataLocale;
import com.eldanex.metadata.admin.CustomTableConfiguration;
import com.eldanex.metadata.admin.MetadataConfiguration;
import com.eldanex.metadata.inherited.InheritedMetadataField;
import com.eldanex.role.Feature;
import com.eldanex.role.Role;
import com.eldanex.role.RoleFeatureEnablement;
import com.eldanex.search.SearchConfiguration;
import com.eldanex.search.facet.FacetConfiguration;
import com.eldanex.search.intervalprofile.IntervalFacetProfile;
import com.eldanex.security.SecurityAdministrator;
import com.eldanex.security.SecurityPermissions;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.UserGroup;
import com.eldanex.security.UserGroupBranding;
import com.eldanex.security.field.FieldRestriction;
import com.eldanex.security.field.UserGroupFieldRestrictionMap;
import com.eldanex.transformer.TransformerArgument;
import com.eldanex.transformer.TransformerConfigAttributes;
import com.eldanex.transformer.TransformerInfo;
import com.eldanex.transformer.TransformerInstance;
import com.weldero.mediamanager.scheduler.SchedulerJob;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "AdminConfigurations")
public class AdminConfigurations implements Serializable {

	/**
	 * Fixed at 1, so any incompatible field change must update it for serialized forms to stay
	 * readable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Primitive, so it reads 0 until set and is written as a plain jobID element without a
	 * wrapper.
	 */
	private int jobID;
	/**
	 * Single objects, written as direct child elements named after their properties, not inside a
	 * container element.
	 */
	private CustomTableConfiguration customTableConfiguration;
	private MetadataConfiguration metadataConfiguration;
	/**
	 * Each list is written inside the container named by its getter's wrapper, with items named
	 * after the property. Example: two roles become rolesContainer holding two roles elements.
	 * With JAXB defaults, a null list omits the container, while an empty list writes an empty
	 * one.
	 */
	private List<MetadataLocale> metadataLocales;
	private List<SecurityPolicy> securityPolicies;
	private List<SecurityPermissions> securityPermissions;
	private List<SecurityAdministrator> securityAdministrators;
	private List<Role> roles;
	/**
	 * Role-to-feature enablements, written under the container roleFETsContainer.
	 */
	private List<RoleFeatureEnablement> roleFeatures;
	/**
	 * Exported features, written under fetsContainer.
	 */
	private List<Feature> fets;
	private List<UserGroup> userGroups;
	private List<UserGroupBranding> userGroupBrandings;
	private List<UserGroupFieldRestrictionMap> userGroupFieldRestrictionMaps;
	private List<FieldRestriction> fieldRestrictions;
	private List<ContainerType> folderTypes;
	/**
	 * Inherited metadata fields tied to folder types, kept apart from folderTypes and written
	 * under their own container.
	 */
	private List<InheritedMetadataField> folderTypeInheritances;
	/**
	 * Assets used as property templates.
	 */
	private List<Asset> propertyTemplates;
	private List<SearchConfiguration> searchConfigurations;
	/**
	 * Transformer data is split into four lists: infos, arguments, configuration attributes and
	 * instances, each with its own container.
	 */
	private List<TransformerInfo> transformersInfo;
	private List<TransformerArgument> transformerArguments;
	private List<TransformerConfigAttributes> transformerConfigurationAttributes;
	private List<TransformerInstance> transformerInstances;
	private List<FacetConfiguration> facetConfigurations;
	private List<IntervalFacetProfile> intervalFacetProfiles;
	private List<Branding> brandings;
	/**
	 * The property name comes from the accessor pair, so items are written as scheduledJobs
	 * elements.
	 */
	private List<SchedulerJob> scheduledJobs;

	/**
	 * Setters store the given reference without copying or checking; passing null clears the
	 * property.
	 */
	public void setJobID(int jobID) {
		this.jobID = jobID;
	}

	public void setMetadataConfiguration(MetadataConfiguration metadataConfiguration) {
		this.metadataConfiguration = metadataConfiguration;
	}

	public void setCustomTableConfiguration(CustomTableConfiguration customTableConfiguration) {
		this.customTableConfiguration = customTableConfiguration;
	}

	public void setMetadataLocales(List<MetadataLocale> metadataLocales) {
		this.metadataLocales = metadataLocales;
	}

	public void setFets(List<Feature> fets) {
		this.fets = fets;
	}

	public void setRoles(List<Role> roles) {
		this.roles = roles;
	}

	public void setRoleFeatures(List<RoleFeatureEnablement> roleFeatures) {
		this.roleFeatures = roleFeatures;
	}

	public void setSecurityPolicies(List<SecurityPolicy> securityPolicies) {
		this.securityPolicies = securityPolicies;
	}

	public void setSecurityAdministrators(List<SecurityAdministrator> securityAdministrators) {
		this.securityAdministrators = securityAdministrators;
	}

	public void setSecurityPermissions(List<SecurityPermissions> securityPermissions) {
		this.securityPermissions = securityPermissions;
	}

	public void setUserGroups(List<UserGroup> userGroups) {
		this.userGroups = userGroups;
	}

	public void setUserGroupBrandings(List<UserGroupBranding> userGroupBrandings) {
		this.userGroupBrandings = userGroupBrandings;
	}

	public void setUserGroupFieldRestrictionMaps(List<UserGroupFieldRestrictionMap> userGroupFieldRestrictionMaps) {
		this.userGroupFieldRestrictionMaps = userGroupFieldRestrictionMaps;
	}

	public void setFieldRestrictions(List<FieldRestriction> fieldRestrictions) {
		this.fieldRestrictions = fieldRestrictions;
	}

	public void setFolderTypes(List<ContainerType> folderTypes) {
		this.folderTypes = folderTypes;
	}

	public void setFolderTypeInheritances(List<InheritedMetadataField> folderTypeInheritances) {
		this.folderTypeInheritances = folderTypeInheritances;
	}

	public void setBrandings(List<Branding> brandings) {
		this.brandings = brandings;
	}

	public void setFacetConfigurations(List<FacetConfiguration> facetConfigurations) {
		this.facetConfigurations = facetConfigurations;
	}

	public void setSearchConfigurations(List<SearchConfiguration> searchConfigurations) {
		this.searchConfigurations = searchConfigurations;
	}

	public void setPropertyTemplates(List<Asset> propertyTemplates) {
		this.propertyTemplates = propertyTemplates;
	}

	public void setTransformersInfo(List<TransformerInfo> transformersInfo) {
		this.transformersInfo = transformersInfo;
	}

	public void setTransformerArguments(List<TransformerArgument> transformerArguments) {
		this.transformerArguments = transformerArguments;
	}

	public void setTransformerConfigurationAttributes(List<TransformerConfigAttributes> transformerConfigurationAttributes) {
		this.transformerConfigurationAttributes = transformerConfigurationAttributes;
	}

	public void setTransformerInstances(List<TransformerInstance> transformerInstances) {
		this.transformerInstances = transformerInstances;
	}

	public void setIntervalFacetProfiles(List<IntervalFacetProfile> intervalFacetProfiles) {
		this.intervalFacetProfiles = intervalFacetProfiles;
	}

	public void setScheduledJobs(List<SchedulerJob> scheduledJobs) {
		this.scheduledJobs = scheduledJobs;
	}

	/**
	 * The three getters without wrappers map straight to child elements of the root.
	 */
	public int getJobID() {
		return jobID;
	}

	public MetadataConfiguration getMetadataConfiguration() {
		return metadataConfiguration;
	}

	public CustomTableConfiguration getCustomTableConfiguration() {
		return customTableConfiguration;
	}

	@XmlElementWrapper(name = "metadataLocalesContainer")
	public List<MetadataLocale> getMetadataLocales() {
		return metadataLocales;
	}

	@XmlElementWrapper(name = "fetsContainer")
	public List<Feature> getFets() {
		return fets;
	}

	@XmlElementWrapper(name = "rolesContainer")
	public List<Role> getRoles() {
		return roles;
	}

	/**
	 * The container name differs from the property name; item elements are still named
	 * roleFeatures.
	 */
	@XmlElementWrapper(name = "roleFETsContainer")
	public List<RoleFeatureEnablement> getRoleFeatures() {
		return roleFeatures;
	}

	@XmlElementWrapper(name = "securityPoliciesContainer")
	public List<SecurityPolicy> getSecurityPolicies() {
		return securityPolicies;
	}

	@XmlElementWrapper(name = "securityAdministratorsContainer")
	public List<SecurityAdministrator> getSecurityAdministrators() {
		return securityAdministrators;
	}

	@XmlElementWrapper(name = "securityPermissionsContainer")
	public List<SecurityPermissions> getSecurityPermissions() {
		return securityPermissions;
	}

	@XmlElementWrapper(name = "userGroupsContainer")
	public List<UserGroup> getUserGroups() {
		return userGroups;
	}

	@XmlElementWrapper(name = "userGroupBrandingsContainer")
	public List<UserGroupBranding> getUserGroupBrandings() {
		return userGroupBrandings;
	}

	@XmlElementWrapper(name = "userGroupFieldRestrictionMapsContainer")
	public List<UserGroupFieldRestrictionMap> getUserGroupFieldRestrictionMaps() {
		return userGroupFieldRestrictionMaps;
	}

	@XmlElementWrapper(name = "fieldRestrictionsContainer")
	public List<FieldRestriction> getFieldRestrictions() {
		return fieldRestrictions;
	}

	@XmlElementWrapper(name = "folderTypesContainer")
	public List<ContainerType> getFolderTypes() {
		return folderTypes;
	}

	@XmlElementWrapper(name = "folderTypeInheritancesContainer")
	public List<InheritedMetadataField> getFolderTypeInheritances() {
		return folderTypeInheritances;
	}

	@XmlElementWrapper(name = "brandingsContainer")
	public List<Branding> getBrandings() {
		return brandings;
	}

	@XmlElementWrapper(name = "facetConfigurationsContainer")
	public List<FacetConfiguration> getFacetConfigurations() {
		return facetConfigurations;
	}

	@XmlElementWrapper(name = "searchConfigurationsContainer")
	public List<SearchConfiguration> getSearchConfigurations() {
		return searchConfigurations;
	}

	@XmlElementWrapper(name = "propertyTemplatesContainer")
	public List<Asset> getPropertyTemplates() {
		return propertyTemplates;
	}

	/**
	 * The container name drops the "Info" suffix; item elements are still named transformersInfo.
	 */
	@XmlElementWrapper(name = "transformersContainer")
	public List<TransformerInfo> getTransformersInfo() {
		return transformersInfo;
	}

	@XmlElementWrapper(name = "transformerArgumentsContainer")
	public List<TransformerArgument> getTransformerArguments() {
		return transformerArguments;
	}

	/**
	 * Items appear as transformerConfigurationAttributes elements inside this container.
	 */
	@XmlElementWrapper(name = "transformerConfigurationAttributesContainer")
	public List<TransformerConfigAttributes> getTransformerConfigurationAttributes() {
		return transformerConfigurationAttributes;
	}

	@XmlElementWrapper(name = "transformerInstancesContainer")
	public List<TransformerInstance> getTransformerInstances() {
		return transformerInstances;
	}

	@XmlElementWrapper(name = "intervalFacetProfilesContainer")
	public List<IntervalFacetProfile> getIntervalFacetProfiles() {
		return intervalFacetProfiles;
	}

	@XmlElementWrapper(name = "scheduledJobsContainer")
	public List<SchedulerJob> getScheduledJobs() {
		return scheduledJobs;
	}
}
