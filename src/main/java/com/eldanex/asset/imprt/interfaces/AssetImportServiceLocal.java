/*
 * Local interface whose single operation runs a legacy import job under the caller's security
 * session and may throw BaseTeamsException.
 */
package com.eldanex.asset.imprt.interfaces;

import com.eldanex.asset.imprt.ImportJob;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;

/**
 * Local view of the asset import services.
 */
public interface AssetImportServiceLocal extends TeamsSessionBeanLocal {
	public void performLegacyImportJob(ImportJob importJob, SecuritySession securitySession)
			throws BaseTeamsException;
}
