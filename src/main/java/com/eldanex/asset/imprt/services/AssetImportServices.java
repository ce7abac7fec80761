/*
 * Shares one instance for calling the import service: the job and session go in an array, in that
 * order, to executeEjbMethod under the method's name.
 */
package com.eldanex.asset.imprt.services;

import com.eldanex.asset.imprt.ImportJob;
import com.eldanex.asset.imprt.interfaces.AssetImportService;
import com.eldanex.asset.imprt.interfaces.AssetImportServiceLocal;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;

/**
 * Client-side facade of the asset import services.
 */
public final class AssetImportServices extends BaseServices {

	private static final AssetImportServices _instance = new AssetImportServices();

	private AssetImportServices() {
		// Registers both the local and the remote interface types with the base class.
		super(AssetImportServiceLocal.class, AssetImportService.class);
	}

	public static AssetImportServices getInstance() {
		return _instance;
	}

	public void performLegacyImportJob(ImportJob importJob, SecuritySession securitySession)
			throws BaseTeamsException {
		Object[] params = { importJob, securitySession };
		super.executeEjbMethod("performLegacyImportJob", params);
	}
}
