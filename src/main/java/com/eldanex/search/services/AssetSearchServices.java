/*
 * Forwards search and facet configuration listings to executeEjbMethod from BaseServices, set up
 * with the local and remote interface classes; both methods pass the flag and session in an Object
 * array and cast the result to the list type.
 */
package com.eldanex.search.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.search.SearchConfiguration;
import com.eldanex.search.facet.FacetConfiguration;
import com.eldanex.search.interfaces.AssetSearchService;
import com.eldanex.search.interfaces.AssetSearchServiceLocal;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Client-side facade of the search configuration services.
 */
public final class AssetSearchServices extends BaseServices {

	/**
	 * Built eagerly at class load; with the private constructor, getInstance always returns this
	 * object.
	 */
	private static final AssetSearchServices _instance = new AssetSearchServices();

	private AssetSearchServices() {
		super(AssetSearchServiceLocal.class, AssetSearchService.class);
	}

	public static AssetSearchServices getInstance() {
		return _instance;
	}

	@SuppressWarnings("unchecked")
	public List<SearchConfiguration> retrieveSearchConfigurationList(boolean loadFromDb,
			SecuritySession securitySession) throws BaseTeamsException {
		Object[] params = { loadFromDb, securitySession };
		// Unchecked cast: null passes through, and wrong element types fail only when an element
		// is read.
		return (List<SearchConfiguration>) super.executeEjbMethod("retrieveSearchConfigurationList", params);
	}

	@SuppressWarnings("unchecked")
	public List<FacetConfiguration> retrieveFacetConfigurationList(boolean loadFromDb,
			SecuritySession securitySession) throws BaseTeamsException {
		Object[] params = { loadFromDb, securitySession };
		return (List<FacetConfiguration>) super.executeEjbMethod("retrieveFacetConfigurationList", params);
	}
}
