package com.eldanex.metadata;

import com.eldanex.common.ConfigurationItem;

/**
 * A scalar metadata field.
 */
public class MetadataField extends ConfigurationItem {

	private static final long serialVersionUID = 1L;
}
