/*
 * A folder type held as a configuration item; both constructors defer to ConfigurationItem, the
 * second passing the id and name.
 */
package com.eldanex.container;

import com.eldanex.common.ConfigurationItem;
import com.eldanex.entity.TeamsIdentifier;

/**
 * A folder type.
 */
public class ContainerType extends ConfigurationItem {

	private static final long serialVersionUID = 1L;

	public ContainerType() {
	}

	public ContainerType(TeamsIdentifier id, String name) {
		super(id, name);
	}
}
