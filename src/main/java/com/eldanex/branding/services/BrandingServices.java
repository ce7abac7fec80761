/*
 * Provides one shared instance for reading brandings through the branding service. Each method
 * puts the session into a one-element array, calls executeEjbMethod of the base class with the
 * interface method's name, and casts the result to the typed list.
 */
package com.eldanex.branding.services;

import com.eldanex.branding.Branding;
import com.eldanex.branding.interfaces.BrandingService;
import com.eldanex.branding.interfaces.BrandingServiceLocal;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroupBranding;

import java.util.List;

/**
 * Client-side facade of the branding services.
 */
public final class BrandingServices extends BaseServices {

	private static final BrandingServices _instance = new BrandingServices();

	private BrandingServices() {
		super(BrandingServiceLocal.class, BrandingService.class);
	}

	public static BrandingServices getInstance() {
		return _instance;
	}

	/**
	 * The cast to a generic List cannot be checked at run time, which is why the warning is
	 * suppressed.
	 */
	@SuppressWarnings("unchecked")
	public List<Branding> retrieveAllBrandings(SecuritySession securitySession)
			throws BaseTeamsException {
		Object[] params = { securitySession };
		return (List<Branding>) super.executeEjbMethod("retrieveAllBrandings", params);
	}

	/**
	 * The brandings of every user group.
	 */
	@SuppressWarnings("unchecked")
	public List<UserGroupBranding> retrieveUserGroupBrandingsForAllUserGroups(
			SecuritySession securitySession) throws BaseTeamsException {
		Object[] params = { securitySession };
		// The method name string must match the interface method exactly, since only this name
		// selects the call.
		return (List<UserGroupBranding>) super.executeEjbMethod("retrieveUserGroupBrandingsForAllUserGroups", params);
	}
}
