package com.eldanex.metadata;

import com.eldanex.common.ConfigurationItem;
import com.eldanex.entity.TeamsIdentifier;

/**
 * A language that metadata can be edited in.
 */
public class MetadataLocale extends ConfigurationItem {

	private static final long serialVersionUID = 1L;

	public MetadataLocale() {
	}

	public MetadataLocale(TeamsIdentifier id, String name) {
		super(id, name);
	}
}
