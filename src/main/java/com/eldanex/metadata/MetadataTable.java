package com.eldanex.metadata;

import com.eldanex.common.ConfigurationItem;

/**
 * A metadata table: a field of several rows.
 */
public class MetadataTable extends ConfigurationItem {

	private static final long serialVersionUID = 1L;
}
