/*
 * Names the assets to retrieve by their ids; the constructor keeps the given array, and the getter
 * returns it unchanged.
 */
package com.eldanex.asset.services;

import com.eldanex.asset.AssetIdentifier;

import java.io.Serializable;

/**
 * Which assets to retrieve: their ids.
 */
public class RetrieveAssetsCriteria implements Serializable {

	private static final long serialVersionUID = 1L;

	private AssetIdentifier[] assetIds;

	public RetrieveAssetsCriteria(AssetIdentifier[] assetIds) {
		this.assetIds = assetIds;
	}

	public AssetIdentifier[] getAssetIds() {
		return assetIds;
	}
}
