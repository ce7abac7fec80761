package com.eldanex.metadata.admin;

import com.eldanex.common.ConfigurationItem;

/**
 * A database table that metadata can be stored in or looked up from.
 */
public class DatabaseTable extends ConfigurationItem {

	private static final long serialVersionUID = 1L;
}
