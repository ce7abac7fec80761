package com.eldanex.common.utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Logging helpers.
 */
public final class LogUtils {

	private static final Log LOGGER = LogFactory.getLog(LogUtils.class);

	private LogUtils() {
	}

	/**
	 * Logs the message and the exception as an error, with the exception's stack trace when
	 * withStackTrace is true.
	 */
	public static void logException(Throwable exception, String message, boolean withStackTrace) {
		if (withStackTrace) {
			LOGGER.error(message, exception);
		} else {
			LOGGER.error(message + " " + exception);
		}
	}
}
