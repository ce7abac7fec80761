/*
 * Stand-in for the application server (not part of the library): the asset content bean.
 */
package com.eldanex.stub;

import com.eldanex.asset.AssetContentInfo;
import com.eldanex.asset.AssetIdMap;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.content.interfaces.AssetContentServiceLocal;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.content.ContentData;
import com.eldanex.content.ContentDataRequest;
import com.eldanex.content.ContentInfo;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.security.SecuritySession;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class AssetContentBean implements AssetContentServiceLocal {

	/**
	 * Maps each asset that has a master content to its content info.
	 */
	@Override
	public AssetIdMap retrieveAssetContentInfo(AssetIdentifier[] assetIds, SecuritySession session) {
		AssetIdMap map = new AssetIdMap();
		for (AssetIdentifier assetId : assetIds) {
			StubStore.Content master = StubStore.get().getAssetContent(assetId, false);
			if (master != null) {
				map.putAssociatedObject(assetId, new AssetContentInfo(new ContentInfo(master.id, master.name)));
			}
		}
		return map;
	}

	@Override
	public void retrieveContent(TeamsIdentifier contentId, ContentData.ContentDataSource source,
			ContentDataRequest request, File file, SecuritySession session) throws BaseTeamsException {
		StubStore.Content content = StubStore.get().getContent(contentId);
		if (content == null) {
			throw new BaseTeamsException("message.error.common.cannot.load.resource", "No content " + contentId);
		}
		try {
			Files.write(file.toPath(), content.bytes);
		} catch (IOException e) {
			throw new BaseTeamsException("message.error.common.cannot.load.resource", "Cannot write " + file, e);
		}
	}
}
