package com.eldanex.transformer;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.List;

/**
 * Selects the transformer arguments that a retrieval answers, with the sort options to answer them
 * in.
 */
public class TransformerArgumentCriteria implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * What the criteria's id selects by.
	 */
	public enum RetrivalCriteria {
		/** The arguments of the transformer of that id. */
		TRANSFORMER_ID
	}

	private final RetrivalCriteria retrivalCriteria;
	private final TeamsIdentifier id;
	private final List<TransformerArgumentSortOptions> sortOptions;

	public TransformerArgumentCriteria(RetrivalCriteria retrivalCriteria, TeamsIdentifier id, List<TransformerArgumentSortOptions> sortOptions) {
		this.retrivalCriteria = retrivalCriteria;
		this.id = id;
		this.sortOptions = sortOptions;
	}

	public TeamsIdentifier getId() {
		return id;
	}
}
