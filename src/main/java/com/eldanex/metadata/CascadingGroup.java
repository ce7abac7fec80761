package com.eldanex.metadata;

/**
 * A cascading group: fields whose lookup values depend on one another.
 */
public class CascadingGroup extends MetadataItem {

	private static final long serialVersionUID = 1L;
}
