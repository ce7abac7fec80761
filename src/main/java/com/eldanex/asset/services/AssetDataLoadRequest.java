package com.eldanex.asset.services;

import java.io.Serializable;

/**
 * What to load with retrieved assets; an empty request loads the assets alone.
 */
public class AssetDataLoadRequest implements Serializable {

	private static final long serialVersionUID = 1L;
}
