/*
 * Holds the four lists that the custom table editor works with, each behind a plain getter and
 * setter. Each list's element type matches the return of one retrieveEditable method of
 * MetadataAdminService.
 */
package com.eldanex.metadata.admin;

import java.io.Serializable;
import java.util.List;

/**
 * The tables of the custom table editor: lookup tables, metadata tables, lookup domains and
 * cascading tables.
 */
public class CustomTableConfiguration implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The constructor sets none of the four lists, so each stays null until its setter runs.
	 * Getters return the held list itself, not a copy, so a caller's changes show in this object.
	 */
	private List<LookupTable> lookupTables;
	private List<DatabaseTable> metadataTables;
	private List<LookupDomain> lookupDomains;
	private List<CascadingLookupTable> cascadingMappingTables;

	public CustomTableConfiguration() {
	}

	public List<LookupTable> getLookupTables() {
		return lookupTables;
	}

	public void setLookupTables(List<LookupTable> lookupTables) {
		this.lookupTables = lookupTables;
	}

	public List<DatabaseTable> getMetadataTables() {
		return metadataTables;
	}

	public void setMetadataTables(List<DatabaseTable> metadataTables) {
		this.metadataTables = metadataTables;
	}

	public List<LookupDomain> getLookupDomains() {
		return lookupDomains;
	}

	public void setLookupDomains(List<LookupDomain> lookupDomains) {
		this.lookupDomains = lookupDomains;
	}

	public List<CascadingLookupTable> getCascadingMappingTables() {
		return cascadingMappingTables;
	}

	public void setCascadingMappingTables(List<CascadingLookupTable> cascadingMappingTables) {
		this.cascadingMappingTables = cascadingMappingTables;
	}
}
