package com.eldanex.metadata;

import com.eldanex.common.ConfigurationItem;

/**
 * A permission that a metadata category may require for editing.
 */
public class CategoryEditPermission extends ConfigurationItem {

	private static final long serialVersionUID = 1L;
}
