package com.eldanex.transformer;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.List;

/**
 * Selects the transformer instances that a retrieval answers, with the sort options to answer them
 * in.
 */
public class TransformerInstanceCriteria implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * What the criteria's id selects by.
	 */
	public enum RetrivalCriteria {
		/** The instances of the transformer of that id. */
		TRANSFORMER_ID
	}

	private final RetrivalCriteria retrivalCriteria;
	private final TeamsIdentifier id;
	private final List<TransformerInstanceSortOptions> sortOptions;

	public TransformerInstanceCriteria(RetrivalCriteria retrivalCriteria, TeamsIdentifier id, List<TransformerInstanceSortOptions> sortOptions) {
		this.retrivalCriteria = retrivalCriteria;
		this.id = id;
		this.sortOptions = sortOptions;
	}

	public TeamsIdentifier getId() {
		return id;
	}
}
