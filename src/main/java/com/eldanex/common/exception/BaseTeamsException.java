package com.eldanex.common.exception;

/**
 * Checked exception of every service call: a message key for the user and a debug message for the
 * log.
 */
public class BaseTeamsException extends Exception {

	private static final long serialVersionUID = 1L;

	private final String messageKey;
	private final String debugMessage;

	public BaseTeamsException(String messageKey, String debugMessage) {
		this(messageKey, debugMessage, null);
	}

	public BaseTeamsException(String messageKey, String debugMessage, Throwable cause) {
		super(messageKey + ": " + debugMessage, cause);
		this.messageKey = messageKey;
		this.debugMessage = debugMessage;
	}

	public String getMessageKey() {
		return messageKey;
	}

	public String getDebugMessage() {
		return debugMessage;
	}
}
