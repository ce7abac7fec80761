/*
 * Carries the name-to-value configuration attributes of one transformer, tied to it by
 * transformerId, as a serializable bean with setters.
 */
package com.eldanex.transformer;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.Map;

/**
 * The configuration attributes of a transformer, by name.
 */
public class TransformerConfigAttributes implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The transformer the attributes belong to. */
	private TeamsIdentifier transformerId;
	private Map<String, String> attributes;

	public TransformerConfigAttributes() {
	}

	public TransformerConfigAttributes(TeamsIdentifier transformerId, Map<String, String> attributes) {
		this.transformerId = transformerId;
		// Stores the caller's map itself, not a copy, so later changes to that map show through
		// getAttributes.
		this.attributes = attributes;
	}

	public TeamsIdentifier getTransformerId() {
		return transformerId;
	}

	public void setTransformerId(TeamsIdentifier transformerId) {
		this.transformerId = transformerId;
	}

	public Map<String, String> getAttributes() {
		return attributes;
	}

	public void setAttributes(Map<String, String> attributes) {
		this.attributes = attributes;
	}
}
