package com.eldanex.metadata;

import java.io.Serializable;

/**
 * An entry of the model-to-category map: the ids of a model and of one of its categories.
 */
public class MetadataModelCategoryMap implements Serializable {

	private static final long serialVersionUID = 1L;

	private String modelId;
	private String categoryId;

	public MetadataModelCategoryMap(String modelId, String categoryId) {
		this.modelId = modelId;
		this.categoryId = categoryId;
	}

	public String getModelId() {
		return modelId;
	}

	public String getCategoryId() {
		return categoryId;
	}
}
