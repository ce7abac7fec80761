/*
 * Declares the remote listing of interval facet profiles, taking a loadFromDb flag, a
 * PROFILE_TYPES value and the caller's SecuritySession.
 */
package com.eldanex.search.intervalprofile.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.search.intervalprofile.IntervalFacetProfile;
import com.eldanex.search.intervalprofile.IntervalProfileConstants;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Remote view of the interval facet profile services.
 */
public interface IntervalFacetProfileService extends TeamsSessionBean {
	/**
	 * PROFILE_TYPES has the single constant ALL, so that is the only non-null value a caller can
	 * pass.
	 */
	public List<IntervalFacetProfile> retrieveIntervalFacetProfileList(boolean loadFromDb,
			IntervalProfileConstants.PROFILE_TYPES profileType, SecuritySession securitySession)
			throws BaseTeamsException;
}
