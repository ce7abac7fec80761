package com.eldanex.content;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * A content file of an asset: its id and its name.
 */
public class ContentInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private TeamsIdentifier id;
	private String name;

	public ContentInfo(TeamsIdentifier id, String name) {
		this.id = id;
		this.name = name;
	}

	public TeamsIdentifier getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
