package com.eldanex.metadata;

/**
 * An external source of metadata values.
 */
public class ExtMetaDatasource extends MetadataItem {

	private static final long serialVersionUID = 1L;
}
