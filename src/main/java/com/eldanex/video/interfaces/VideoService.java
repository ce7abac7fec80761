package com.eldanex.video.interfaces;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.content.ContentInfo;
import com.eldanex.security.SecuritySession;

/**
 * Remote view of the video service.
 */
public interface VideoService extends TeamsSessionBean {

	/**
	 * @return The content info of the asset's proxy, or null when the asset has none.
	 */
	public ContentInfo getVideoProxyContent(AssetIdentifier assetId, boolean flag, SecuritySession session)
			throws BaseTeamsException;
}
