/*
 * An asset id is a TeamsIdentifier built from a string id.
 */
package com.eldanex.asset;

import com.eldanex.entity.TeamsIdentifier;

/**
 * Identifier of an asset.
 */
public class AssetIdentifier extends TeamsIdentifier {

	private static final long serialVersionUID = 1L;

	public AssetIdentifier() {
	}

	public AssetIdentifier(String id) {
		super(id);
	}
}
