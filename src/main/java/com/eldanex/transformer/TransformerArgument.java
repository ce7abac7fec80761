/*
 * A named configuration item for one argument of a transformer, linked to that transformer by
 * transformerId.
 */
package com.eldanex.transformer;

import com.eldanex.common.ConfigurationItem;
import com.eldanex.entity.TeamsIdentifier;

/**
 * An argument of a transformer.
 */
public class TransformerArgument extends ConfigurationItem {

	private static final long serialVersionUID = 1L;

	/** The transformer the argument belongs to. */
	private TeamsIdentifier transformerId;

	/**
	 * Leaves transformerId null, for code that builds the object empty and fills it through
	 * setters.
	 */
	public TransformerArgument() {
	}

	public TransformerArgument(TeamsIdentifier id, String name, TeamsIdentifier transformerId) {
		super(id, name);
		this.transformerId = transformerId;
	}

	public TeamsIdentifier getTransformerId() {
		return transformerId;
	}

	public void setTransformerId(TeamsIdentifier transformerId) {
		this.transformerId = transformerId;
	}
}
