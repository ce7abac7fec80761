package com.eldanex.metadata.admin;

import com.eldanex.common.ConfigurationItem;
import com.eldanex.entity.TeamsIdentifier;

/**
 * An editable table that lookup domains take their values from.
 */
public class LookupTable extends ConfigurationItem {

	private static final long serialVersionUID = 1L;

	public LookupTable() {
	}

	public LookupTable(TeamsIdentifier id, String name) {
		super(id, name);
	}
}
