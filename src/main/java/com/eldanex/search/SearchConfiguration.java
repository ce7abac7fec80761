/*
 * Names a search configuration through ConfigurationItem's id and name, adding only constructors
 * that pass them to the parent.
 */
package com.eldanex.search;

import com.eldanex.common.ConfigurationItem;
import com.eldanex.entity.TeamsIdentifier;

/**
 * A search configuration.
 */
public class SearchConfiguration extends ConfigurationItem {

	private static final long serialVersionUID = 1L;

	public SearchConfiguration() {
	}

	public SearchConfiguration(TeamsIdentifier id, String name) {
		super(id, name);
	}
}
