package com.eldanex.asset;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * An object associated with each of a set of assets, looked up by asset id.
 */
public class AssetIdMap implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Map<AssetIdentifier, Object> associatedObjects = new HashMap<AssetIdentifier, Object>();

	public void putAssociatedObject(AssetIdentifier assetId, Object associatedObject) {
		associatedObjects.put(assetId, associatedObject);
	}

	/**
	 * @return The object associated with the asset, or null when there is none.
	 */
	public Object getAssociatedObjectForAssetId(AssetIdentifier assetId) {
		return associatedObjects.get(assetId);
	}
}
