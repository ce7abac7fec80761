package com.eldanex.transformer;

import java.io.Serializable;

/**
 * Sort options of a TransformerArgument retrieval; the default sorts by the server's order.
 */
public class TransformerArgumentSortOptions implements Serializable {

	private static final long serialVersionUID = 1L;
}
