package com.eldanex.metadata.admin;

import com.eldanex.common.ConfigurationItem;
import com.eldanex.entity.TeamsIdentifier;

/**
 * An editable table that maps cascading domain values.
 */
public class CascadingLookupTable extends ConfigurationItem {

	private static final long serialVersionUID = 1L;

	public CascadingLookupTable() {
	}

	public CascadingLookupTable(TeamsIdentifier id, String name) {
		super(id, name);
	}
}
