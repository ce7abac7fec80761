/*
 * Exposes the base class's successful and failed object lists under asset-specific names, typed as
 * AssetIdentifier.
 */
package com.eldanex.asset;

import com.eldanex.common.bulk.BulkProcessingResult;

import java.util.List;

/**
 * Result of a bulk operation on assets.
 */
public class BulkAssetResult extends BulkProcessingResult<AssetIdentifier> {

	private static final long serialVersionUID = 1L;

	public List<AssetIdentifier> getListOfSuccessfulAssetId() {
		return getSuccessfulObjects();
	}

	public List<AssetIdentifier> getListOfFailedAssetId() {
		return getFailedObjects();
	}
}
