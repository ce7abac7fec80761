package com.eldanex.metadata;

/**
 * A permission that a metadata category may require for editing.
 */
public class CategoryEditPermission extends MetadataItem {

	private static final long serialVersionUID = 1L;
}
