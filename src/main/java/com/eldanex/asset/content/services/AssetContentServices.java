/*
 * Gives client code one shared entry point to the asset content service. Each method packs its
 * arguments into an array in the interface's parameter order and passes the interface method's
 * name to executeEjbMethod of the base class.
 */
package com.eldanex.asset.content.services;

import com.eldanex.asset.AssetIdMap;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.content.interfaces.AssetContentService;
import com.eldanex.asset.content.interfaces.AssetContentServiceLocal;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.content.ContentData;
import com.eldanex.content.ContentDataRequest;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.security.SecuritySession;

import java.io.File;

/**
 * Client-side facade of the asset content service.
 */
public final class AssetContentServices extends BaseServices {

	/**
	 * Created when the class loads; getInstance always returns this one object.
	 */
	private static final AssetContentServices _instance = new AssetContentServices();

	private AssetContentServices() {
		// Gives the base class both the local and the remote interface types of the service.
		super(AssetContentServiceLocal.class, AssetContentService.class);
	}

	public static AssetContentServices getInstance() {
		return _instance;
	}

	/**
	 * @return The AssetContentInfo of each asset, keyed by asset id.
	 */
	public AssetIdMap retrieveAssetContentInfo(AssetIdentifier[] assetIds, SecuritySession session)
			throws BaseTeamsException {
		// The array order must match the parameters of retrieveAssetContentInfo, and the result is
		// cast to AssetIdMap.
		Object[] params = { assetIds, session };
		return (AssetIdMap) super.executeEjbMethod("retrieveAssetContentInfo", params);
	}

	/**
	 * Writes the bytes of the content to the given file.
	 */
	public void retrieveContent(TeamsIdentifier contentId, ContentData.ContentDataSource source,
			ContentDataRequest request, File file, SecuritySession session) throws BaseTeamsException {
		Object[] params = { contentId, source, request, file, session };
		// The call returns nothing; the content bytes are written to the given file.
		super.executeEjbMethod("retrieveContent", params);
	}
}
