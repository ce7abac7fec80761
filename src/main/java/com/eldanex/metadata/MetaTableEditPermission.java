package com.eldanex.metadata;

/**
 * A permission that a metadata table may require for editing.
 */
public class MetaTableEditPermission extends MetadataItem {

	private static final long serialVersionUID = 1L;
}
