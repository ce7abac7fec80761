package com.eldanex.metadata;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * An item of the metadata configuration or of its reference data: its id and its name.
 */
public abstract class MetadataItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private TeamsIdentifier id;
	private String name;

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
