package com.eldanex.report;

import java.io.Serializable;

/**
 * A value given for one of a report's parameters.
 */
public class ReportParams implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final String value;

	public ReportParams(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
