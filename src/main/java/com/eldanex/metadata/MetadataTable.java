package com.eldanex.metadata;

/**
 * A metadata table: a field of several rows.
 */
public class MetadataTable extends MetadataItem {

	private static final long serialVersionUID = 1L;
}
