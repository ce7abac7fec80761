/*
 * Wraps an array of asset ids; the constructor stores the given array and the getter returns that
 * same array reference.
 */
package com.eldanex.asset;

import java.io.Serializable;

/**
 * A list of asset ids.
 */
public class AssetIdentifierArray implements Serializable {

	private static final long serialVersionUID = 1L;

	private AssetIdentifier[] assetIdentifiers;

	public AssetIdentifierArray(AssetIdentifier[] assetIdentifiers) {
		this.assetIdentifiers = assetIdentifiers;
	}

	public AssetIdentifier[] getAssetIdentifiers() {
		return assetIdentifiers;
	}
}
