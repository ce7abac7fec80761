package com.eldanex.metadata;

import java.util.Map;

/**
 * An entry of a cascading lookup domain: its domain value at each level, keyed by the level
 * number (1 for the top level).
 */
public class CascadingDomainValue {

	private Map<Integer, DomainValue> elementValues;

	public Map<Integer, DomainValue> getElementValues() {
		return elementValues;
	}

	public void setElementValues(Map<Integer, DomainValue> elementValues) {
		this.elementValues = elementValues;
	}
}
