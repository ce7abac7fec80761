package com.eldanex.video.services;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.content.ContentInfo;
import com.eldanex.security.SecuritySession;
import com.eldanex.video.interfaces.VideoService;
import com.eldanex.video.interfaces.VideoServiceLocal;

/**
 * Client-side facade of the video service.
 */
public final class VideoServices extends BaseServices {

	private static final VideoServices _instance = new VideoServices();

	private VideoServices() {
		super(VideoServiceLocal.class, VideoService.class);
	}

	public static VideoServices getInstance() {
		return _instance;
	}

	/**
	 * @return The content info of the asset's proxy, or null when the asset has none.
	 */
	public ContentInfo getVideoProxyContent(AssetIdentifier assetId, boolean flag, SecuritySession session)
			throws BaseTeamsException {
		Object[] params = { assetId, flag, session };
		return (ContentInfo) super.executeEjbMethod("getVideoProxyContent", params);
	}
}
