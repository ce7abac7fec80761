package com.eldanex.transformer;

import java.io.Serializable;

/**
 * Sort options of a TransformerInfo retrieval; the default sorts by the server's order.
 */
public class TransformerInfoSortOptions implements Serializable {

	private static final long serialVersionUID = 1L;
}
