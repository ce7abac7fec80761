package com.eldanex.metadata;

import com.eldanex.common.ConfigurationItem;

/**
 * A permission that a lookup domain may require for editing.
 */
public class DomainEditPermission extends ConfigurationItem {

	private static final long serialVersionUID = 1L;
}
