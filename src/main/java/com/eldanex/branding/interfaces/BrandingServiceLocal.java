/*
 * Local interface for reading every branding and the brandings of all user groups; both reads take
 * only the security session and may throw BaseTeamsException.
 */
package com.eldanex.branding.interfaces;

import com.eldanex.branding.Branding;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroupBranding;

import java.util.List;

/**
 * Local view of the branding services.
 */
public interface BrandingServiceLocal extends TeamsSessionBeanLocal {
	public List<Branding> retrieveAllBrandings(SecuritySession securitySession)
			throws BaseTeamsException;
	public List<UserGroupBranding> retrieveUserGroupBrandingsForAllUserGroups(
			SecuritySession securitySession) throws BaseTeamsException;
}
