package com.eldanex.metadata;

import java.io.Serializable;

/**
 * An entry of the category-to-field map: the ids of a category and of one of its fields.
 */
public class MetadataCategoryFieldMap implements Serializable {

	private static final long serialVersionUID = 1L;

	private String categoryId;
	private String fieldId;

	public MetadataCategoryFieldMap(String categoryId, String fieldId) {
		this.categoryId = categoryId;
		this.fieldId = fieldId;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getFieldId() {
		return fieldId;
	}
}
