package com.eldanex.asset;

import java.io.Serializable;

/**
 * Criteria of an undelete of all deleted assets.
 */
public class AssetUndeleteCriteria implements Serializable {

	private static final long serialVersionUID = 1L;
}
