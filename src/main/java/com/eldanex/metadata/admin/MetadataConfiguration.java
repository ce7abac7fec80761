package com.eldanex.metadata.admin;

import com.eldanex.common.ConfigurationItem;
import com.eldanex.entity.TeamsIdentifier;

/**
 * The metadata configuration of the metadata editor.
 */
public class MetadataConfiguration extends ConfigurationItem {

	private static final long serialVersionUID = 1L;

	public MetadataConfiguration() {
	}

	public MetadataConfiguration(TeamsIdentifier id, String name) {
		super(id, name);
	}
}
