package com.eldanex.asset.interfaces;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.BulkAssetResult;
import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.asset.services.RetrieveAssetsCriteria;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Local view of the asset service: reading, locking and purging assets.
 */
public interface AssetServiceLocal extends TeamsSessionBeanLocal {

	/**
	 * The assets of the criteria's ids.
	 */
	public Asset[] retrieveAssets(RetrieveAssetsCriteria criteria, AssetDataLoadRequest dataLoadRequest,
			SecuritySession session) throws BaseTeamsException;

	/**
	 * Locks the assets for the session's user.
	 */
	public BulkAssetResult lockAssets(AssetIdentifier[] assetIds, SecuritySession session) throws BaseTeamsException;

	/**
	 * Releases the assets' locks.
	 */
	public BulkAssetResult unlockAssets(AssetIdentifier[] assetIds, SecuritySession session) throws BaseTeamsException;

	/**
	 * Removes deleted assets for good; an asset locked by another user is not purged.
	 */
	public BulkAssetResult purgeAssets(List<AssetIdentifier> assetIds, SecuritySession session) throws BaseTeamsException;

	/**
	 * Removes deleted assets for good, whoever holds their locks.
	 */
	public BulkAssetResult purgeAssetsWithNoLockValidation(List<AssetIdentifier> assetIds, SecuritySession session)
			throws BaseTeamsException;
}
