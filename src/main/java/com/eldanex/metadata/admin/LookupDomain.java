package com.eldanex.metadata.admin;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.common.ConfigurationItem;

/**
 * A lookup domain: the values that a field may take.
 */
public class LookupDomain extends ConfigurationItem {

	private static final long serialVersionUID = 1L;

	/**
	 * The domain's id, the same as {@link #getId()}.
	 */
	public TeamsIdentifier getDomainId() {
		return getId();
	}
}
