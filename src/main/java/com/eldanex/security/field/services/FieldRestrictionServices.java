/*
 * Forwards field restriction queries to executeEjbMethod from BaseServices, whose constructor gets
 * the local and remote interface classes. Each method wraps the session in a one-element Object
 * array, passes it with the method name as a string, and casts the returned Object to the list
 * type.
 */
package com.eldanex.security.field.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.field.FieldRestriction;
import com.eldanex.security.field.UserGroupFieldRestrictionMap;
import com.eldanex.security.field.interfaces.FieldRestrictionService;
import com.eldanex.security.field.interfaces.FieldRestrictionServiceLocal;

import java.util.List;

/**
 * Client-side facade of the field restriction services.
 */
public final class FieldRestrictionServices extends BaseServices {

	/**
	 * Built eagerly at class load; with the private constructor, getInstance always returns this
	 * object.
	 */
	private static final FieldRestrictionServices _instance = new FieldRestrictionServices();

	private FieldRestrictionServices() {
		super(FieldRestrictionServiceLocal.class, FieldRestrictionService.class);
	}

	public static FieldRestrictionServices getInstance() {
		return _instance;
	}

	/**
	 * The field restrictions of every user group.
	 */
	@SuppressWarnings("unchecked")
	public List<UserGroupFieldRestrictionMap> getAllUserGroupFieldRestrictionMaps(
			SecuritySession securitySession) throws BaseTeamsException {
		Object[] params = { securitySession };
		return (List<UserGroupFieldRestrictionMap>) super.executeEjbMethod("getAllUserGroupFieldRestrictionMaps", params);
	}

	@SuppressWarnings("unchecked")
	public List<FieldRestriction> getAllFieldRestrictions(SecuritySession securitySession)
			throws BaseTeamsException {
		Object[] params = { securitySession };
		// The string matches the interface method's name, so renaming one alone leaves them out of
		// step.
		return (List<FieldRestriction>) super.executeEjbMethod("getAllFieldRestrictions", params);
	}
}
