package com.eldanex.metadata;

/**
 * A permission that a metadata model may require for editing.
 */
public class ModelEditPermission extends MetadataItem {

	private static final long serialVersionUID = 1L;
}
