package com.eldanex.metadata.admin;

import com.eldanex.metadata.MetadataItem;

/**
 * A data type of metadata fields.
 */
public class MetadataDatatype extends MetadataItem {

	private static final long serialVersionUID = 1L;
}
