/*
 * Stand-in for the application server (not part of the library): the interval facet profile bean,
 * over the store's configurations.
 */
package com.eldanex.stub;

import com.eldanex.search.intervalprofile.IntervalFacetProfile;
import com.eldanex.search.intervalprofile.IntervalProfileConstants;
import com.eldanex.search.intervalprofile.interfaces.IntervalFacetProfileServiceLocal;
import com.eldanex.security.SecuritySession;

import java.util.List;

public class IntervalFacetProfileBean implements IntervalFacetProfileServiceLocal {

	/**
	 * Every profile of the store: ALL is the only profile type.
	 */
	@Override
	public List<IntervalFacetProfile> retrieveIntervalFacetProfileList(boolean loadFromDb,
			IntervalProfileConstants.PROFILE_TYPES profileType, SecuritySession securitySession) {
		return StubStore.get().getConfigurations(IntervalFacetProfile.class);
	}
}
