/*
 * Forwards interval facet profile listing to executeEjbMethod from BaseServices, whose constructor
 * gets the local and remote interface classes, and casts the returned Object to a list of
 * profiles.
 */
package com.eldanex.search.intervalprofile.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.search.intervalprofile.IntervalFacetProfile;
import com.eldanex.search.intervalprofile.IntervalProfileConstants;
import com.eldanex.search.intervalprofile.interfaces.IntervalFacetProfileService;
import com.eldanex.search.intervalprofile.interfaces.IntervalFacetProfileServiceLocal;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Client-side facade of the interval facet profile services.
 */
public final class IntervalFacetProfileServices extends BaseServices {

	/**
	 * Built eagerly at class load; with the private constructor, getInstance always returns this
	 * object.
	 */
	private static final IntervalFacetProfileServices _instance = new IntervalFacetProfileServices();

	private IntervalFacetProfileServices() {
		super(IntervalFacetProfileServiceLocal.class, IntervalFacetProfileService.class);
	}

	public static IntervalFacetProfileServices getInstance() {
		return _instance;
	}

	@SuppressWarnings("unchecked")
	public List<IntervalFacetProfile> retrieveIntervalFacetProfileList(boolean loadFromDb,
			IntervalProfileConstants.PROFILE_TYPES profileType, SecuritySession securitySession)
			throws BaseTeamsException {
		// The boolean is autoboxed to Boolean to fit the Object array; for example true, ALL and a
		// session become {Boolean.TRUE, ALL, session}.
		Object[] params = { loadFromDb, profileType, securitySession };
		return (List<IntervalFacetProfile>) super.executeEjbMethod("retrieveIntervalFacetProfileList", params);
	}
}
