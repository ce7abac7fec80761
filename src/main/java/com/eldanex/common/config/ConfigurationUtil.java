package com.eldanex.common.config;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Expands configuration variables in settings.
 */
public final class ConfigurationUtil {

	private static final Pattern VARIABLE = Pattern.compile("\\$\\{([^}]+)\\}");

	private ConfigurationUtil() {
	}

	/**
	 * Replaces each ${NAME} with the system property NAME or, when there is none, the environment
	 * variable NAME. A variable set in neither stays as it is; null gives null.
	 */
	public static String expandConfigVariables(String value) {
		if (value == null) {
			return null;
		}
		Matcher matcher = VARIABLE.matcher(value);
		StringBuffer sb = new StringBuffer();
		while (matcher.find()) {
			String name = matcher.group(1);
			String replacement = System.getProperty(name);
			if (replacement == null) {
				replacement = System.getenv(name);
			}
			matcher.appendReplacement(sb, Matcher.quoteReplacement(replacement != null ? replacement : matcher.group()));
		}
		matcher.appendTail(sb);
		return sb.toString();
	}
}
