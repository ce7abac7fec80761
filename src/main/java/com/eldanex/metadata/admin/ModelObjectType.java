package com.eldanex.metadata.admin;

import com.eldanex.metadata.MetadataItem;

/**
 * A type of object that a metadata model applies to.
 */
public class ModelObjectType extends MetadataItem {

	private static final long serialVersionUID = 1L;
}
