package com.eldanex.metadata;

import com.eldanex.common.ConfigurationItem;

/**
 * A cascading group: fields whose lookup values depend on one another.
 */
public class CascadingGroup extends ConfigurationItem {

	private static final long serialVersionUID = 1L;
}
