package com.eldanex.metadata;

/**
 * A metadata category: a group of metadata fields.
 */
public class MetadataCategory extends MetadataItem {

	private static final long serialVersionUID = 1L;
}
