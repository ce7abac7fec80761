package com.eldanex.role;

import com.eldanex.common.ConfigurationItem;
import com.eldanex.entity.TeamsIdentifier;

/**
 * A feature (FET) that roles can enable.
 */
public class Feature extends ConfigurationItem {

	private static final long serialVersionUID = 1L;

	public Feature() {
	}

	public Feature(TeamsIdentifier id, String name) {
		super(id, name);
	}
}
