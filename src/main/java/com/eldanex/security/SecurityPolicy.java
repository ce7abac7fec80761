/*
 * Serializable, mutable security policy value holding a TeamsNumberIdentifier and a name; the
 * no-argument constructor leaves both null until the setters fill them.
 */
package com.eldanex.security;

import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;

/**
 * A security policy.
 */
public class SecurityPolicy implements Serializable {

	private static final long serialVersionUID = 1L;

	private TeamsNumberIdentifier id;
	private String name;

	public SecurityPolicy() {
	}

	public SecurityPolicy(TeamsNumberIdentifier id, String name) {
		this.id = id;
		this.name = name;
	}

	public TeamsNumberIdentifier getId() {
		return id;
	}

	public void setId(TeamsNumberIdentifier id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
