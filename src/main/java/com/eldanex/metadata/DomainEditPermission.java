package com.eldanex.metadata;

/**
 * A permission that a lookup domain may require for editing.
 */
public class DomainEditPermission extends MetadataItem {

	private static final long serialVersionUID = 1L;
}
