/*
 * Carries only a parameter name, fixed at construction since the field is final and has no setter.
 */
package com.eldanex.report;

import java.io.Serializable;

/**
 * A parameter that a report takes.
 */
public class ReportParameters implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;

	public ReportParameters(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
