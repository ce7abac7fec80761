package com.eldanex.metadata;

import com.eldanex.common.ConfigurationItem;

/**
 * A metadata category: a group of metadata fields.
 */
public class MetadataCategory extends ConfigurationItem {

	private static final long serialVersionUID = 1L;
}
