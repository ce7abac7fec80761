package com.eldanex.metadata;

import com.eldanex.common.ConfigurationItem;

/**
 * A permission that a metadata table may require for editing.
 */
public class MetaTableEditPermission extends ConfigurationItem {

	private static final long serialVersionUID = 1L;
}
