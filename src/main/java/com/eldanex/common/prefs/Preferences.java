package com.eldanex.common.prefs;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the settings that ship in preferences.properties, under keys
 * APPLICATION.COMPONENT.KEY. A JVM system property of the same key takes precedence.
 */
public final class Preferences {

	private static final String SETTINGS_FILE = "/preferences.properties";
	private static final Properties SETTINGS = new Properties();

	static {
		try (InputStream in = Preferences.class.getResourceAsStream(SETTINGS_FILE)) {
			if (in != null) {
				SETTINGS.load(in);
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + SETTINGS_FILE, e);
		}
	}

	private Preferences() {
	}

	/**
	 * The setting's value, or null when it is not set.
	 */
	public static String getPreference(String application, String component, String key) {
		return getSetting(application + "." + component + "." + key);
	}

	/**
	 * The setting of that whole name, or null when it is not set.
	 */
	public static String getSetting(String name) {
		String value = System.getProperty(name);
		return value != null ? value : SETTINGS.getProperty(name);
	}

	public static String getPreference(String application, String component, String key, String defaultValue) {
		String value = getPreference(application, component, key);
		return value != null ? value : defaultValue;
	}

	/**
	 * The setting as a number, or the default when it is not set.
	 */
	public static int getIntPreference(String application, String component, String key, int defaultValue) {
		String value = getPreference(application, component, key);
		return value != null ? Integer.parseInt(value.trim()) : defaultValue;
	}
}
