package com.eldanex.metadata;

/**
 * A metadata model: the categories that an asset of one kind carries.
 */
public class MetadataModel extends MetadataItem {

	private static final long serialVersionUID = 1L;
}
