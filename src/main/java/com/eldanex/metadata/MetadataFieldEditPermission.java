package com.eldanex.metadata;

import com.eldanex.common.ConfigurationItem;

/**
 * A permission that a metadata field may require for editing.
 */
public class MetadataFieldEditPermission extends ConfigurationItem {

	private static final long serialVersionUID = 1L;
}
