package com.eldanex.security.field;

import com.eldanex.entity.TeamsNumberIdentifier;

/**
 * A field restriction that applies to a user group: the restriction's id and name, and the
 * group's id.
 */
public class UserGroupFieldRestrictionMap extends FieldRestriction {

	private static final long serialVersionUID = 1L;

	/** The user group the restriction applies to. */
	private TeamsNumberIdentifier userGroupId;

	public UserGroupFieldRestrictionMap() {
	}

	public UserGroupFieldRestrictionMap(String id, String name, TeamsNumberIdentifier userGroupId) {
		super(id, name);
		this.userGroupId = userGroupId;
	}

	public TeamsNumberIdentifier getUserGroupId() {
		return userGroupId;
	}

	public void setUserGroupId(TeamsNumberIdentifier userGroupId) {
		this.userGroupId = userGroupId;
	}
}
