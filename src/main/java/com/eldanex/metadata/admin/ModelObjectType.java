package com.eldanex.metadata.admin;

import com.eldanex.common.ConfigurationItem;

/**
 * A type of object that a metadata model applies to.
 */
public class ModelObjectType extends ConfigurationItem {

	private static final long serialVersionUID = 1L;
}
