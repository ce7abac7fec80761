/*
 * Declares the remote operations returning lists of search and facet configurations, each taking a
 * loadFromDb flag and the caller's SecuritySession.
 */
package com.eldanex.search.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.search.SearchConfiguration;
import com.eldanex.search.facet.FacetConfiguration;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Remote view of the search configuration services.
 */
public interface AssetSearchService extends TeamsSessionBean {
	/**
	 * Both methods take the flag before the session, the order the facade's Object arrays follow.
	 */
	public List<SearchConfiguration> retrieveSearchConfigurationList(boolean loadFromDb,
			SecuritySession securitySession) throws BaseTeamsException;
	public List<FacetConfiguration> retrieveFacetConfigurationList(boolean loadFromDb,
			SecuritySession securitySession) throws BaseTeamsException;
}
