package com.eldanex.common;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * What every configuration item (feature, branding, folder type, search configuration, ...) has:
 * an id and a name.
 */
public abstract class ConfigurationItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private TeamsIdentifier id;
	private String name;

	protected ConfigurationItem() {
	}

	protected ConfigurationItem(TeamsIdentifier id, String name) {
		this.id = id;
		this.name = name;
	}

	public TeamsIdentifier getId() {
		return id;
	}

	public void setId(TeamsIdentifier id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
