package com.eldanex.metadata.admin;

import com.eldanex.metadata.MetadataItem;

/**
 * An edit type of metadata fields: how a field is edited.
 */
public class MetadataEdittype extends MetadataItem {

	private static final long serialVersionUID = 1L;
}
