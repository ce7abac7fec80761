package com.eldanex.metadata;

import com.eldanex.common.ConfigurationItem;

/**
 * A permission that a metadata model may require for editing.
 */
public class ModelEditPermission extends ConfigurationItem {

	private static final long serialVersionUID = 1L;
}
