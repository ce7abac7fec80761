/*
 * Remote interface whose single operation runs a legacy import job under the caller's security
 * session and may throw BaseTeamsException.
 */
package com.eldanex.asset.imprt.interfaces;

import com.eldanex.asset.imprt.ImportJob;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.security.SecuritySession;

/**
 * Remote view of the asset import services.
 */
public interface AssetImportService extends TeamsSessionBean {
	public void performLegacyImportJob(ImportJob importJob, SecuritySession securitySession)
			throws BaseTeamsException;
}
