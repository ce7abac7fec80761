/*
 * Holds a request's choice of admin configuration areas as independent boolean flags, one per
 * area, plus two more flags, importFromTeamsHome and exportToTeamsHome. An instance is filled
 * through the setters and read back through the matching is-getters. No method reads or writes
 * more than one field. The class checks no combination of flags, so any mix, including both Teams
 * home flags at once, can be stored.
 */
package com.eldanex.admin.configurations;

public class AdminConfigurationsRequest
{
	private static final long serialVersionUID = 1L;

	// Flags telling which configurations are to be loaded
	private boolean loadCustomTableEditor = false;
	/**
	 * Every load flag defaults to false, so a new request selects no area. An area is selected
	 * only after its setter is called with true, and an area whose setter is never called stays
	 * out without any error.
	 */
	private boolean loadMetadataConfigurations = false;
	private boolean loadDomainValues = false;
	private boolean loadMetadataLocales = false;
	private boolean loadSecurityPolicies = false;
	private boolean loadRoles = false;
	private boolean loadFETs = false;
	private boolean loadUserGroups = false;
	
	private boolean loadFolderTypes = false;

	private boolean loadPropertyTemplates = false;
	private boolean loadPreferenceTemplates = false;
	private boolean loadSearchConfigurations = false;
	private boolean loadTransformers = false;
	private boolean loadMimeTypes = false;
	private boolean loadContentTypes = false;
	private boolean loadFacetConfigurations = false;
	private boolean loadIntervalFacetProfiles = false;
	private boolean loadBrandings = false;
	private boolean loadScheduledDelivery = false;

	private boolean importFromTeamsHome = false;
	private boolean exportToTeamsHome = false;

	/**
	 * The 19 constants match the 19 load flags in number, but no method here converts between a
	 * constant and a flag. Some names differ, for example METADATA_EDITOR against
	 * loadMetadataConfigurations, ADV_SEARCH_CONFIGURATIONS against loadSearchConfigurations and
	 * BRAND_CONFIGURATIONS against loadBrandings. Adding an area to one list does not add it to
	 * the other.
	 */
	public enum CONFIGURATIONS 
	{
		METADATA_EDITOR, CUSTOM_TABLE_EDITOR, DOMAIN_VALUES, METADATA_LOCALES, SECURITY_POLICIES, ROLES, FETS, USER_GROUPS,
		FOLDER_TYPES, PROPERTY_TEMPLATES, PREFERENCE_TEMPLATES, ADV_SEARCH_CONFIGURATIONS, TRANSFORMERS, MIME_TYPES,
		CONTENT_TYPES, FACET_CONFIGURATIONS, INTERVAL_FACET_PROFILES, BRAND_CONFIGURATIONS, SCHEDULED_DELIVERIES
	
	}

	/**
	 * Each setter overwrites its own field, so the last call wins: setLoadRoles(true) followed by
	 * setLoadRoles(false) leaves roles unselected.
	 */
	public void setLoadCustomTableEditor(boolean loadCustomTableEditor)
	{
		this.loadCustomTableEditor = loadCustomTableEditor;
	}

	public void setLoadMetadataConfigurations(boolean loadMetadataConfigurations)
	{
		this.loadMetadataConfigurations = loadMetadataConfigurations;
	}

	public void setLoadDomainValues(boolean loadDomainValues)
	{
		this.loadDomainValues = loadDomainValues;
	}

	public void setLoadMetadataLocales(boolean loadMetadataLocales)
	{
		this.loadMetadataLocales = loadMetadataLocales;
	}

	public void setLoadRoles(boolean loadRoles)
	{
		this.loadRoles = loadRoles;
	}

	public void setLoadFETs(boolean loadFETs)
	{
		this.loadFETs = loadFETs;
	}

	public void setLoadSecurityPolicies(boolean loadSecurityPolicies)
	{
		this.loadSecurityPolicies = loadSecurityPolicies;
	}

	public void setLoadUserGroups(boolean loadUserGroups)
	{
		this.loadUserGroups = loadUserGroups;
	}

	public void setLoadFolderTypes(boolean loadFolderTypes)
    {
        this.loadFolderTypes = loadFolderTypes;
    }

	public void setLoadPropertyTemplates(boolean loadPropertyTemplates)
	{
		this.loadPropertyTemplates = loadPropertyTemplates;
	}

	public void setLoadPreferenceTemplates(boolean loadPreferenceTemplates)
	{
		this.loadPreferenceTemplates = loadPreferenceTemplates;
	}

	public void setLoadSearchConfigurations(boolean loadSearchConfigurations)
	{
		this.loadSearchConfigurations = loadSearchConfigurations;
	}

	public void setLoadBrandings(boolean loadBrandings)
	{
		this.loadBrandings = loadBrandings;
	}

	public void setLoadFacetConfigurations(boolean loadFacetConfigurations)
	{
		this.loadFacetConfigurations = loadFacetConfigurations;
	}

	public void setLoadTransformers(boolean loadTransformers)
	{
		this.loadTransformers = loadTransformers;
	}

	public void setLoadIntervalFacetProfiles(boolean loadIntervalFacetProfiles)
	{
		this.loadIntervalFacetProfiles = loadIntervalFacetProfiles;
	}

	public void setLoadMimeTypes(boolean loadMimeTypes)
	{
		this.loadMimeTypes = loadMimeTypes;
	}

	public void setLoadContentTypes(boolean loadContentTypes)
	{
		this.loadContentTypes = loadContentTypes;
	}

	public void setLoadScheduledDelivery(boolean loadScheduledDelivery)
	{
		this.loadScheduledDelivery = loadScheduledDelivery;
	}

	/**
	 * Setting importFromTeamsHome does not clear exportToTeamsHome, and the reverse also holds. A
	 * caller that wants only one direction must leave the other flag false itself.
	 */
	public void setImportFromTeamsHome(boolean importFromTeamsHome)
	{
		this.importFromTeamsHome = importFromTeamsHome;
	}

	public void setExportToTeamsHome(boolean exportToTeamsHome)
	{
		this.exportToTeamsHome = exportToTeamsHome;
	}

	/**
	 * Each getter returns the stored field as it is, so it reports false until its setter has been
	 * called with true.
	 */
	public boolean isLoadCustomTableEditor()
	{
		return this.loadCustomTableEditor;
	}

	public boolean isLoadMetadataConfigurations()
	{
		return this.loadMetadataConfigurations;
	}

	public boolean isLoadDomainValues()
	{
		return this.loadDomainValues;
	}

	public boolean isLoadMetadataLocales()
	{
		return this.loadMetadataLocales;
	}

	public boolean isLoadRoles()
	{
		return this.loadRoles;
	}

	public boolean isLoadFETs()
	{
		return this.loadFETs;
	}

	public boolean isLoadSecurityPolicies()
	{
		return this.loadSecurityPolicies;
	}

	public boolean isLoadUserGroups()
	{
		return this.loadUserGroups;
	}

	public boolean isLoadFolderTypes()
	{
		return this.loadFolderTypes;
	}
	
	public boolean isLoadPropertyTemplates()
	{
		return this.loadPropertyTemplates;
	}

	public boolean isLoadPreferenceTemplates()
	{
		return this.loadPreferenceTemplates;
	}

	public boolean isLoadSearchConfigurations()
	{
		return this.loadSearchConfigurations;
	}

	public boolean isLoadBrandings()
	{
		return this.loadBrandings;
	}

	public boolean isLoadFacetConfigurations()
	{
		return this.loadFacetConfigurations;
	}

	public boolean isLoadTransformers()
	{
		return this.loadTransformers;
	}

	public boolean isLoadIntervalFacetProfiles()
	{
		return this.loadIntervalFacetProfiles;
	}

	public boolean isLoadMimeTypes()
	{
		return this.loadMimeTypes;
	}

	public boolean isLoadContentTypes()
	{
		return this.loadContentTypes;
	}

	public boolean isLoadScheduledDelivery()
	{
		return this.loadScheduledDelivery;
	}

	public boolean isImportFromTeamsHome()
	{
		return this.importFromTeamsHome;
	}

	public boolean isExportToTeamsHome()
	{
		return this.exportToTeamsHome;
	}
}
