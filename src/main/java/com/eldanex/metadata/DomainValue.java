package com.eldanex.metadata;

/**
 * One value of a lookup domain: the stored field value and the text shown for it.
 */
public class DomainValue {

	private Object fieldValue;
	private String displayValue;

	public DomainValue(Object fieldValue, String displayValue) {
		this.fieldValue = fieldValue;
		this.displayValue = displayValue;
	}

	public Object getFieldValue() {
		return fieldValue;
	}

	public String getDisplayValue() {
		return displayValue;
	}
}
