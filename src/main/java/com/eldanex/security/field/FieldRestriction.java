package com.eldanex.security.field;

import java.io.Serializable;

/**
 * A restriction on who may see or edit a metadata field.
 */
public class FieldRestriction implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;

	public FieldRestriction() {
	}

	public FieldRestriction(String id, String name) {
		this.id = id;
		this.name = name;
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
}
