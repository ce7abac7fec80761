package com.eldanex.metadata.admin;

import com.eldanex.metadata.MetadataItem;

/**
 * A database table that metadata can be stored in or looked up from.
 */
public class DatabaseTable extends MetadataItem {

	private static final long serialVersionUID = 1L;
}
