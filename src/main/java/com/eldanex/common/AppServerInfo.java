package com.eldanex.common;

import com.eldanex.common.prefs.Preferences;

/**
 * Facts about the application server the client is deployed on.
 */
public final class AppServerInfo {

	private AppServerInfo() {
	}

	/**
	 * The server property of that name (e.g. APPLICATION_SERVER): a JVM system property first,
	 * then the settings file; null when neither has it.
	 */
	public static String getProperty(String name) {
		return Preferences.getSetting(name);
	}
}
