/*
 * Stand-in for the application server (not part of the library): the transformer bean, over the
 * store's configurations.
 */
package com.eldanex.stub;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.transformer.TransformerArgument;
import com.eldanex.transformer.TransformerArgumentCriteria;
import com.eldanex.transformer.TransformerConfigAttributeSortOptions;
import com.eldanex.transformer.TransformerConfigAttributes;
import com.eldanex.transformer.TransformerInfo;
import com.eldanex.transformer.TransformerInfoSortOptions;
import com.eldanex.transformer.TransformerInstance;
import com.eldanex.transformer.TransformerInstanceCriteria;
import com.eldanex.transformer.interfaces.TransformerServiceLocal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The criteria select by transformer id, their only kind; the store's order is kept.
 */
public class TransformerBean implements TransformerServiceLocal {

	@Override
	public List<TransformerInfo> retrieveAllTransformerInfo(List<TransformerInfoSortOptions> sortOptions, SecuritySession securitySession) {
		return StubStore.get().getConfigurations(TransformerInfo.class);
	}

	@Override
	public List<TransformerArgument> retrieveTransformerArgumentByCriteria(TransformerArgumentCriteria criteria,
			SecuritySession securitySession) {
		return StubStore.get().getConfigurations(TransformerArgument.class).stream()
				.filter(a -> criteria.getId().equalsId(a.getTransformerId())).collect(Collectors.toList());
	}

	@Override
	public Map<String, String> retrieveTransformerConfigurationAttributes(TeamsIdentifier transformerId,
			List<TransformerConfigAttributeSortOptions> sortOptions, SecuritySession securitySession) {
		Map<String, String> attributes = new HashMap<String, String>();
		for (TransformerConfigAttributes held : StubStore.get().getConfigurations(TransformerConfigAttributes.class)) {
			if (transformerId.equalsId(held.getTransformerId())) {
				attributes.putAll(held.getAttributes());
			}
		}
		return attributes;
	}

	@Override
	public List<TransformerInstance> retrieveTransformerInstanceByCriteria(TransformerInstanceCriteria criteria,
			SecuritySession securitySession) {
		return StubStore.get().getConfigurations(TransformerInstance.class).stream()
				.filter(i -> criteria.getId().equalsId(i.getTransformerId())).collect(Collectors.toList());
	}
}
