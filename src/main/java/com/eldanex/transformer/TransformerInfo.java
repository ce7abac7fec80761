/*
 * A transformer as a named configuration item, adding nothing to ConfigurationItem but its type.
 */
package com.eldanex.transformer;

import com.eldanex.common.ConfigurationItem;
import com.eldanex.entity.TeamsIdentifier;

/**
 * A transformer.
 */
public class TransformerInfo extends ConfigurationItem {

	private static final long serialVersionUID = 1L;

	public TransformerInfo() {
	}

	public TransformerInfo(TeamsIdentifier id, String name) {
		super(id, name);
	}
}
