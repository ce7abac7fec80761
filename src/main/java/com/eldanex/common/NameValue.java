/*
 * A mutable pair of a name and a string value, with a toString of the form name=value.
 */
package com.eldanex.common;

import java.io.Serializable;

/**
 * A name and its value.
 */
public class NameValue implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String value;

	public NameValue() {
	}

	public NameValue(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		// For name "a" and value "b" this gives "a=b"; a null part is printed as "null".
		return name + "=" + value;
	}
}
