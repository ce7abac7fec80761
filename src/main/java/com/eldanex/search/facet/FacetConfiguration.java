/*
 * Names a search facet configuration through ConfigurationItem's id and name, adding only
 * constructors that hand them to the parent.
 */
package com.eldanex.search.facet;

import com.eldanex.common.ConfigurationItem;
import com.eldanex.entity.TeamsIdentifier;

/**
 * A facet configuration of the search.
 */
public class FacetConfiguration extends ConfigurationItem {

	private static final long serialVersionUID = 1L;

	public FacetConfiguration() {
	}

	public FacetConfiguration(TeamsIdentifier id, String name) {
		super(id, name);
	}
}
