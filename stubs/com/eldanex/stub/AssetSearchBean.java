/*
 * Stand-in for the application server (not part of the library): the search configuration bean,
 * over the store's configurations.
 */
package com.eldanex.stub;

import com.eldanex.search.SearchConfiguration;
import com.eldanex.search.facet.FacetConfiguration;
import com.eldanex.search.interfaces.AssetSearchServiceLocal;
import com.eldanex.security.SecuritySession;

import java.util.List;

public class AssetSearchBean implements AssetSearchServiceLocal {

	@Override
	public List<SearchConfiguration> retrieveSearchConfigurationList(boolean loadFromDb, SecuritySession securitySession) {
		return StubStore.get().getConfigurations(SearchConfiguration.class);
	}

	@Override
	public List<FacetConfiguration> retrieveFacetConfigurationList(boolean loadFromDb, SecuritySession securitySession) {
		return StubStore.get().getConfigurations(FacetConfiguration.class);
	}
}
