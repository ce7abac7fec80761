package com.eldanex.metadata;

/**
 * A permission that a metadata field may require for editing.
 */
public class MetadataFieldEditPermission extends MetadataItem {

	private static final long serialVersionUID = 1L;
}
