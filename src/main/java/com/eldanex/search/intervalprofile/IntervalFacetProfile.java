/*
 * Names an interval profile of search facets through ConfigurationItem's id and name, adding only
 * constructors that pass them to the parent.
 */
package com.eldanex.search.intervalprofile;

import com.eldanex.common.ConfigurationItem;
import com.eldanex.entity.TeamsIdentifier;

/**
 * An interval profile of the search facets.
 */
public class IntervalFacetProfile extends ConfigurationItem {

	private static final long serialVersionUID = 1L;

	public IntervalFacetProfile() {
	}

	public IntervalFacetProfile(TeamsIdentifier id, String name) {
		super(id, name);
	}
}
