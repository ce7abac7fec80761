package com.eldanex.metadata.admin;

import com.eldanex.common.ConfigurationItem;

/**
 * An edit type of metadata fields: how a field is edited.
 */
public class MetadataEdittype extends ConfigurationItem {

	private static final long serialVersionUID = 1L;
}
