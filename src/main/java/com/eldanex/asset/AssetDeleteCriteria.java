package com.eldanex.asset;

import java.io.Serializable;

/**
 * Criteria of a search among the deleted assets.
 */
public class AssetDeleteCriteria implements Serializable {

	private static final long serialVersionUID = 1L;
}
