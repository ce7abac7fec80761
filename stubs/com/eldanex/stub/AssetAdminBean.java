/*
 * Stand-in for the application server (not part of the library): the asset administration bean.
 */
package com.eldanex.stub;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetDeleteCriteria;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.AssetUndeleteCriteria;
import com.eldanex.asset.BulkAssetResult;
import com.eldanex.asset.admin.interfaces.AssetAdminServiceLocal;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.security.SecuritySession;
import com.eldanex.user.UserIdentifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Answers from the store's assets. Pages count from 0; a null page number or size means all.
 */
public class AssetAdminBean implements AssetAdminServiceLocal {

	@Override
	public Asset[] retrieveDeletedAssets(SecuritySession securitySession) throws BaseTeamsException {
		return deleted(securitySession).toArray(new Asset[0]);
	}

	@Override
	public Asset[] retrieveAssetsCheckedOutByUser(SecuritySession securitySession) throws BaseTeamsException {
		return lockedBy(securitySession, securitySession.getUserId()).toArray(new Asset[0]);
	}

	@Override
	public Long createTransientAssets(AssetIdentifier[] transientAssetIds, Long expirationMilliseconds,
			SecuritySession securitySession) throws BaseTeamsException {
		StubStore.get().checkSession(securitySession);
		return StubStore.get().addTransientAssets(Arrays.asList(transientAssetIds), expirationMilliseconds);
	}

	@Override
	public AssetIdentifier[] retrieveTransientAssets(Long assetTransientCollectionId, SecuritySession securitySession)
			throws BaseTeamsException {
		StubStore.get().checkSession(securitySession);
		return StubStore.get().getTransientAssets(assetTransientCollectionId).toArray(new AssetIdentifier[0]);
	}

	@Override
	public List<Asset> retrieveDeletedPagedAssets(AssetDeleteCriteria criteria, SecuritySession securitySession,
			Integer pageNumber, Integer pageSize) throws BaseTeamsException {
		List<Asset> assets = deleted(securitySession);
		return pageNumber == null || pageSize == null ? assets : page(assets, pageNumber, pageSize);
	}

	@Override
	public Integer retrieveDeletedAssetsCount(AssetDeleteCriteria criteria, SecuritySession securitySession)
			throws BaseTeamsException {
		return deleted(securitySession).size();
	}

	/**
	 * Restores every deleted asset; the result names them as successful.
	 */
	@Override
	public BulkAssetResult undeleteAllAssets(AssetUndeleteCriteria request, SecuritySession session)
			throws BaseTeamsException {
		BulkAssetResult result = new BulkAssetResult();
		for (Asset asset : deleted(session)) {
			StubStore.get().setDeleted(asset.getAssetId(), false);
			result.getSuccessfulObjects().add(asset.getAssetId());
		}
		return result;
	}

	@Override
	public List<AssetIdentifier> retrieveDeletedAssetIds(SecuritySession session) throws BaseTeamsException {
		List<AssetIdentifier> ids = new ArrayList<AssetIdentifier>();
		for (Asset asset : deleted(session)) {
			ids.add(asset.getAssetId());
		}
		return ids;
	}

	@Override
	public List<Asset> retrievePagedLockedAssets(SecuritySession session, int pageNumber, int pageSize)
			throws BaseTeamsException {
		return page(lockedBy(session, null), pageNumber, pageSize);
	}

	@Override
	public Integer retrieveLockedAssetsCount(SecuritySession securitySession) throws BaseTeamsException {
		return lockedBy(securitySession, null).size();
	}

	@Override
	public List<Asset> retrieveCurrentUserPagedLockedAssets(SecuritySession session, int pageNumber, int pageSize)
			throws BaseTeamsException {
		return page(lockedBy(session, session.getUserId()), pageNumber, pageSize);
	}

	@Override
	public Integer retrieveCurrentUserLockedAssetsCount(SecuritySession securitySession) throws BaseTeamsException {
		return lockedBy(securitySession, securitySession.getUserId()).size();
	}

	private static List<Asset> deleted(SecuritySession session) throws BaseTeamsException {
		StubStore store = StubStore.get();
		store.checkSession(session);
		List<Asset> assets = new ArrayList<Asset>();
		for (Asset asset : store.getAssets()) {
			if (store.isDeleted(asset.getAssetId())) {
				assets.add(asset);
			}
		}
		return assets;
	}

	/** The locked assets: all of them when the user is null, else those the user locked. */
	private static List<Asset> lockedBy(SecuritySession session, UserIdentifier userId) throws BaseTeamsException {
		StubStore.get().checkSession(session);
		List<Asset> assets = new ArrayList<Asset>();
		for (Asset asset : StubStore.get().getAssets()) {
			if (asset.isLocked() && (userId == null || userId.equals(asset.getAssetStateUserId()))) {
				assets.add(asset);
			}
		}
		return assets;
	}

	private static List<Asset> page(List<Asset> assets, int pageNumber, int pageSize) {
		int from = Math.min(pageNumber * pageSize, assets.size());
		return new ArrayList<Asset>(assets.subList(from, Math.min(from + pageSize, assets.size())));
	}
}
