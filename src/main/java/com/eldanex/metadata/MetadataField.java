package com.eldanex.metadata;

/**
 * A scalar metadata field.
 */
public class MetadataField extends MetadataItem {

	private static final long serialVersionUID = 1L;
}
