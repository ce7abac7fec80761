/*
 * Holds one validation finding as a mutable, serializable pair of severity and text, with a
 * no-argument constructor and setters alongside the two-argument constructor.
 */
package com.eldanex.metadata.validation;

import java.io.Serializable;

/**
 * A finding of the metadata configuration's validation: its severity and its text.
 */
public class MetadataValidationMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	public static enum Severity {
		INFO, WARNING, ERROR
	}

	private Severity severity;
	private String message;

	public MetadataValidationMessage() {
	}

	public MetadataValidationMessage(Severity severity, String message) {
		this.severity = severity;
		this.message = message;
	}

	public Severity getSeverity() {
		return severity;
	}

	public void setSeverity(Severity severity) {
		this.severity = severity;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		// Joins the two fields with a colon, so ERROR with "Missing field" prints "ERROR: Missing
		// field"; an unset field prints as null.
		return severity + ": " + message;
	}
}
