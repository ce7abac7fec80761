package com.eldanex.metadata;

import com.eldanex.common.ConfigurationItem;

/**
 * A metadata model: the categories that an asset of one kind carries.
 */
public class MetadataModel extends ConfigurationItem {

	private static final long serialVersionUID = 1L;
}
