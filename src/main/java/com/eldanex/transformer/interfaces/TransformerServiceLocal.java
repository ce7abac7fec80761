/*
 * Declares the in-process read calls for transformers, their arguments, their configuration
 * attributes and their instances, matching TransformerService method for method, with a security
 * session on each call.
 */
package com.eldanex.transformer.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.transformer.TransformerArgument;
import com.eldanex.transformer.TransformerArgumentCriteria;
import com.eldanex.transformer.TransformerConfigAttributeSortOptions;
import com.eldanex.transformer.TransformerInfo;
import com.eldanex.transformer.TransformerInfoSortOptions;
import com.eldanex.transformer.TransformerInstance;
import com.eldanex.transformer.TransformerInstanceCriteria;

import java.util.List;
import java.util.Map;

/**
 * Local view of the transformer services.
 */
public interface TransformerServiceLocal extends TeamsSessionBeanLocal {
	public List<TransformerInfo> retrieveAllTransformerInfo(
			List<TransformerInfoSortOptions> sortOptions, SecuritySession securitySession)
			throws BaseTeamsException;
	/**
	 * Argument selection comes from the criteria object alone, which holds the selecting
	 * transformer id and the sort options.
	 */
	public List<TransformerArgument> retrieveTransformerArgumentByCriteria(
			TransformerArgumentCriteria criteria, SecuritySession securitySession)
			throws BaseTeamsException;
	/**
	 * The transformer is named by id and the sort options are passed separately, since attributes
	 * have no criteria object; the answer is a bare name-to-value map.
	 */
	public Map<String, String> retrieveTransformerConfigurationAttributes(
			TeamsIdentifier transformerId, List<TransformerConfigAttributeSortOptions> sortOptions,
			SecuritySession securitySession) throws BaseTeamsException;
	public List<TransformerInstance> retrieveTransformerInstanceByCriteria(
			TransformerInstanceCriteria criteria, SecuritySession securitySession)
			throws BaseTeamsException;
}
