/*
 * Stand-in for the application server (not part of the library): the field restriction bean, over
 * the store's configurations.
 */
package com.eldanex.stub;

import com.eldanex.security.SecuritySession;
import com.eldanex.security.field.FieldRestriction;
import com.eldanex.security.field.UserGroupFieldRestrictionMap;
import com.eldanex.security.field.interfaces.FieldRestrictionServiceLocal;

import java.util.List;

public class FieldRestrictionBean implements FieldRestrictionServiceLocal {

	@Override
	public List<UserGroupFieldRestrictionMap> getAllUserGroupFieldRestrictionMaps(SecuritySession securitySession) {
		return StubStore.get().getConfigurations(UserGroupFieldRestrictionMap.class);
	}

	@Override
	public List<FieldRestriction> getAllFieldRestrictions(SecuritySession securitySession) {
		return StubStore.get().getConfigurations(FieldRestriction.class);
	}
}
