/*
 * Forwards the four transformer read calls to the service bean through BaseServices, with one
 * shared instance for all callers. Each method packs its arguments into an array in the order of
 * the matching TransformerService method, passes the method's name as a string, and casts the
 * Object answer back to the declared type. Nothing is cached here, so every call goes to the
 * service.
 */
package com.eldanex.transformer.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.transformer.TransformerArgument;
import com.eldanex.transformer.TransformerArgumentCriteria;
import com.eldanex.transformer.TransformerConfigAttributeSortOptions;
import com.eldanex.transformer.TransformerInfo;
import com.eldanex.transformer.TransformerInfoSortOptions;
import com.eldanex.transformer.TransformerInstance;
import com.eldanex.transformer.TransformerInstanceCriteria;
import com.eldanex.transformer.interfaces.TransformerService;
import com.eldanex.transformer.interfaces.TransformerServiceLocal;

import java.util.List;
import java.util.Map;

/**
 * Client-side facade of the transformer services.
 */
public final class TransformerServices extends BaseServices {

	private static final TransformerServices _instance = new TransformerServices();

	private TransformerServices() {
		super(TransformerServiceLocal.class, TransformerService.class);
	}

	public static TransformerServices getInstance() {
		return _instance;
	}

	/**
	 * A cast to a generic List cannot check element types at run time, which is why the warning is
	 * suppressed; a list of some other element type would fail only where one of its elements is
	 * read.
	 */
	@SuppressWarnings("unchecked")
	public List<TransformerInfo> retrieveAllTransformerInfo(
			List<TransformerInfoSortOptions> sortOptions, SecuritySession securitySession)
			throws BaseTeamsException {
		Object[] params = { sortOptions, securitySession };
		return (List<TransformerInfo>) super.executeEjbMethod("retrieveAllTransformerInfo", params);
	}

	@SuppressWarnings("unchecked")
	public List<TransformerArgument> retrieveTransformerArgumentByCriteria(
			TransformerArgumentCriteria criteria, SecuritySession securitySession)
			throws BaseTeamsException {
		Object[] params = { criteria, securitySession };
		return (List<TransformerArgument>) super.executeEjbMethod("retrieveTransformerArgumentByCriteria", params);
	}

	/**
	 * The configuration attributes of the transformer, by name.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, String> retrieveTransformerConfigurationAttributes(
			TeamsIdentifier transformerId, List<TransformerConfigAttributeSortOptions> sortOptions,
			SecuritySession securitySession) throws BaseTeamsException {
		// The array order of id, sort options and session follows the parameter order of the
		// interface method.
		Object[] params = { transformerId, sortOptions, securitySession };
		return (Map<String, String>) super.executeEjbMethod("retrieveTransformerConfigurationAttributes", params);
	}

	@SuppressWarnings("unchecked")
	public List<TransformerInstance> retrieveTransformerInstanceByCriteria(
			TransformerInstanceCriteria criteria, SecuritySession securitySession)
			throws BaseTeamsException {
		Object[] params = { criteria, securitySession };
		// As with the other lookups, a null answer from the service passes through the cast
		// unchanged.
		return (List<TransformerInstance>) super.executeEjbMethod("retrieveTransformerInstanceByCriteria", params);
	}
}
