package com.eldanex.asset.services;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.BulkAssetResult;
import com.eldanex.asset.interfaces.AssetService;
import com.eldanex.asset.interfaces.AssetServiceLocal;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Client-side facade of the asset service: reading, locking and purging assets.
 */
public final class AssetServices extends BaseServices {

	private static final Log LOGGER = LogFactory.getLog(AssetServices.class);

	private static final AssetServices _instance = new AssetServices();

	private static final String RETRIEVE_ASSETS_METHOD = "retrieveAssets";
	private static final String LOCK_ASSETS_METHOD = "lockAssets";
	private static final String UNLOCK_ASSETS_METHOD = "unlockAssets";
	private static final String PURGE_ASSETS_METHOD = "purgeAssets";
	private static final String PURGE_ASSETS_NO_LOCK_VALIDATION_METHOD = "purgeAssetsWithNoLockValidation";

	private AssetServices() {
		super(AssetServiceLocal.class, AssetService.class);
	}

	/**
	 * Static method to retrieve singleton of this
	 * 
	 * @return AssetServices
	 */
	public static AssetServices getInstance() {
		return _instance;
	}

	/**
	 * Retrieves the assets of the criteria's ids.
	 * 
	 * @param criteria
	 * @param dataLoadRequest
	 * @param session security session
	 * @return Asset[]
	 * @throws BaseTeamsException
	 */
	public Asset[] retrieveAssets(RetrieveAssetsCriteria criteria, AssetDataLoadRequest dataLoadRequest,
			SecuritySession session) throws BaseTeamsException {
		LOGGER.trace(">>retrieveAssets()");
		Object[] parms = { criteria, dataLoadRequest, session };
		Asset[] assets = (Asset[]) super.executeEjbMethod(RETRIEVE_ASSETS_METHOD, parms);
		LOGGER.trace("<<retrieveAssets()");
		return assets;
	}

	/**
	 * Locks the assets for the session's user.
	 * 
	 * @param assetIds
	 * @param session security session
	 * @return BulkAssetResult
	 * @throws BaseTeamsException
	 */
	public BulkAssetResult lockAssets(AssetIdentifier[] assetIds, SecuritySession session) throws BaseTeamsException {
		LOGGER.trace(">>lockAssets()");
		Object[] parms = { assetIds, session };
		BulkAssetResult result = (BulkAssetResult) super.executeEjbMethod(LOCK_ASSETS_METHOD, parms);
		LOGGER.trace("<<lockAssets()");
		return result;
	}

	/**
	 * Releases the assets' locks.
	 * 
	 * @param assetIds
	 * @param session security session
	 * @return BulkAssetResult
	 * @throws BaseTeamsException
	 */
	public BulkAssetResult unlockAssets(AssetIdentifier[] assetIds, SecuritySession session) throws BaseTeamsException {
		LOGGER.trace(">>unlockAssets()");
		Object[] parms = { assetIds, session };
		BulkAssetResult result = (BulkAssetResult) super.executeEjbMethod(UNLOCK_ASSETS_METHOD, parms);
		LOGGER.trace("<<unlockAssets()");
		return result;
	}

	/**
	 * Removes deleted assets for good; an asset locked by another user is not purged.
	 * 
	 * @param assetIds
	 * @param session security session
	 * @return BulkAssetResult
	 * @throws BaseTeamsException
	 */
	public BulkAssetResult purgeAssets(List<AssetIdentifier> assetIds, SecuritySession session) throws BaseTeamsException {
		LOGGER.trace(">>purgeAssets()");
		Object[] parms = { assetIds, session };
		BulkAssetResult result = (BulkAssetResult) super.executeEjbMethod(PURGE_ASSETS_METHOD, parms);
		LOGGER.trace("<<purgeAssets()");
		return result;
	}

	/**
	 * Removes deleted assets for good, whoever holds their locks.
	 * 
	 * @param assetIds
	 * @param session security session
	 * @return BulkAssetResult
	 * @throws BaseTeamsException
	 */
	public BulkAssetResult purgeAssetsWithNoLockValidation(List<AssetIdentifier> assetIds, SecuritySession session)
			throws BaseTeamsException {
		LOGGER.trace(">>purgeAssetsWithNoLockValidation()");
		Object[] parms = { assetIds, session };
		BulkAssetResult result = (BulkAssetResult) super.executeEjbMethod(PURGE_ASSETS_NO_LOCK_VALIDATION_METHOD, parms);
		LOGGER.trace("<<purgeAssetsWithNoLockValidation()");
		return result;
	}
}
