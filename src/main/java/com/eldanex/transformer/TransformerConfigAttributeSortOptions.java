package com.eldanex.transformer;

import java.io.Serializable;

/**
 * Sort options of a TransformerConfigAttribute retrieval; the default sorts by the server's order.
 */
public class TransformerConfigAttributeSortOptions implements Serializable {

	private static final long serialVersionUID = 1L;
}
