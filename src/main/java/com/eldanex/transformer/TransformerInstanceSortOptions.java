package com.eldanex.transformer;

import java.io.Serializable;

/**
 * Sort options of a TransformerInstance retrieval; the default sorts by the server's order.
 */
public class TransformerInstanceSortOptions implements Serializable {

	private static final long serialVersionUID = 1L;
}
