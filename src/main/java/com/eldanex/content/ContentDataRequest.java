package com.eldanex.content;

import java.io.Serializable;

/**
 * Options of a content retrieval.
 */
public class ContentDataRequest implements Serializable {

	private static final long serialVersionUID = 1L;
}
