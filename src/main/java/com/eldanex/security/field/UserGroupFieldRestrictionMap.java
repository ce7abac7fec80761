package com.eldanex.security.field;

import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;

/**
 * A field restriction that applies to a user group: the restriction's id and name, and the group's id.
 */
public class UserGroupFieldRestrictionMap implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	/** The user group the restriction applies to. */
	private TeamsNumberIdentifier userGroupId;

	public UserGroupFieldRestrictionMap() {
	}

	public UserGroupFieldRestrictionMap(String id, String name, TeamsNumberIdentifier userGroupId) {
		this.id = id;
		this.name = name;
		this.userGroupId = userGroupId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public TeamsNumberIdentifier getUserGroupId() {
		return userGroupId;
	}

	public void setUserGroupId(TeamsNumberIdentifier userGroupId) {
		this.userGroupId = userGroupId;
	}
}
