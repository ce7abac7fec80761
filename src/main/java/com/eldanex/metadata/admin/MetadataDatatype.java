package com.eldanex.metadata.admin;

import com.eldanex.common.ConfigurationItem;

/**
 * A data type of metadata fields.
 */
public class MetadataDatatype extends ConfigurationItem {

	private static final long serialVersionUID = 1L;
}
