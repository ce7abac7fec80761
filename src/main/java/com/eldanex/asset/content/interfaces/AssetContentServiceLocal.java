package com.eldanex.asset.content.interfaces;

import com.eldanex.asset.AssetIdMap;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.content.ContentData;
import com.eldanex.content.ContentDataRequest;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.security.SecuritySession;

import java.io.File;

/**
 * Local view of the asset content service.
 */
public interface AssetContentServiceLocal extends TeamsSessionBeanLocal {

	/**
	 * @return The AssetContentInfo of each asset, keyed by asset id.
	 */
	public AssetIdMap retrieveAssetContentInfo(AssetIdentifier[] assetIds, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Writes the bytes of the content to the given file.
	 */
	public void retrieveContent(TeamsIdentifier contentId, ContentData.ContentDataSource source,
			ContentDataRequest request, File file, SecuritySession session) throws BaseTeamsException;
}
