/*
 * Stand-in for the application server (not part of the library): the video bean.
 */
package com.eldanex.stub;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.content.ContentInfo;
import com.eldanex.security.SecuritySession;
import com.eldanex.video.interfaces.VideoServiceLocal;

public class VideoBean implements VideoServiceLocal {

	/**
	 * The asset's proxy content info, or null when it has none. The flag is not used.
	 */
	@Override
	public ContentInfo getVideoProxyContent(AssetIdentifier assetId, boolean flag, SecuritySession session) {
		StubStore.Content proxy = StubStore.get().getAssetContent(assetId, true);
		return proxy == null ? null : new ContentInfo(proxy.id, proxy.name);
	}
}
