package com.eldanex.metadata;

import com.eldanex.common.ConfigurationItem;

/**
 * An external source of metadata values.
 */
public class ExtMetaDatasource extends ConfigurationItem {

	private static final long serialVersionUID = 1L;
}
