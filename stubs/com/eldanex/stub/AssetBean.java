/*
 * Stand-in for the application server (not part of the library): the asset bean, over the store's
 * assets, their locks and the recycle bin.
 */
package com.eldanex.stub;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.BulkAssetResult;
import com.eldanex.asset.interfaces.AssetServiceLocal;
import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.asset.services.RetrieveAssetsCriteria;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.security.SecuritySession;

import java.util.ArrayList;
import java.util.List;

public class AssetBean implements AssetServiceLocal {

	@Override
	public Asset[] retrieveAssets(RetrieveAssetsCriteria criteria, AssetDataLoadRequest dataLoadRequest,
			SecuritySession session) throws BaseTeamsException {
		StubStore store = checkSession(session);
		List<Asset> found = new ArrayList<Asset>();
		for (AssetIdentifier id : criteria.getAssetIds()) {
			Asset asset = store.getAsset(id);
			if (asset != null) {
				found.add(asset);
			}
		}
		return found.toArray(new Asset[found.size()]);
	}

	@Override
	public BulkAssetResult lockAssets(AssetIdentifier[] assetIds, SecuritySession session) throws BaseTeamsException {
		return setLocks(assetIds, session, true);
	}

	@Override
	public BulkAssetResult unlockAssets(AssetIdentifier[] assetIds, SecuritySession session) throws BaseTeamsException {
		return setLocks(assetIds, session, false);
	}

	/**
	 * Locks the assets for the session's user, or unlocks them. A lock of another user fails
	 * both, except that an administrator may release it.
	 */
	private BulkAssetResult setLocks(AssetIdentifier[] assetIds, SecuritySession session, boolean lock)
			throws BaseTeamsException {
		StubStore store = checkSession(session);
		BulkAssetResult result = new BulkAssetResult();
		synchronized (store) {
			for (AssetIdentifier id : assetIds) {
				Asset asset = store.getAsset(id);
				boolean passed = asset != null
						&& (!lockedByOther(asset, session) || (!lock && session.isSystemAdministrator()));
				if (passed) {
					store.lockAsset(id, lock ? session.getUserId() : null);
				}
				record(result, id, passed);
			}
		}
		return finish(result);
	}

	@Override
	public BulkAssetResult purgeAssets(List<AssetIdentifier> assetIds, SecuritySession session) throws BaseTeamsException {
		return purge(assetIds, session, true);
	}

	@Override
	public BulkAssetResult purgeAssetsWithNoLockValidation(List<AssetIdentifier> assetIds, SecuritySession session)
			throws BaseTeamsException {
		return purge(assetIds, session, false);
	}

	/**
	 * Removes the assets in the recycle bin for good; with lock validation, not those locked by
	 * another user. An id the store does not know fails the whole call.
	 */
	private BulkAssetResult purge(List<AssetIdentifier> assetIds, SecuritySession session, boolean validateLocks)
			throws BaseTeamsException {
		StubStore store = checkSession(session);
		BulkAssetResult result = new BulkAssetResult();
		synchronized (store) {
			for (AssetIdentifier id : assetIds) {
				if (store.getAsset(id) == null) {
					throw new BaseTeamsException("message.error.asset.not.found", "No asset " + id);
				}
			}
			for (AssetIdentifier id : assetIds) {
				Asset asset = store.getAsset(id);
				boolean passed = store.isDeleted(id) && !(validateLocks && lockedByOther(asset, session));
				if (passed) {
					store.removeAsset(id);
				}
				record(result, id, passed);
			}
		}
		return finish(result);
	}

	/** The store, when the session is open. */
	private static StubStore checkSession(SecuritySession session) throws BaseTeamsException {
		StubStore.get().checkSession(session);
		return StubStore.get();
	}

	private static boolean lockedByOther(Asset asset, SecuritySession session) {
		return asset.isLocked() && !session.getUserId().equals(asset.getAssetStateUserId());
	}

	private static void record(BulkAssetResult result, AssetIdentifier id, boolean passed) {
		(passed ? result.getSuccessfulObjects() : result.getFailedObjects()).add(id);
	}

	/** Result code 0 when all passed, 1 when some did, 2 when none did. */
	private static BulkAssetResult finish(BulkAssetResult result) {
		result.setResultCode(result.getFailedObjects().isEmpty() ? 0 : result.getSuccessfulObjects().isEmpty() ? 2 : 1);
		return result;
	}
}
