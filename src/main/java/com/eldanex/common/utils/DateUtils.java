package com.eldanex.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date helpers.
 */
public final class DateUtils {

	private DateUtils() {
	}

	/**
	 * Parses the text with the given SimpleDateFormat pattern; null text gives null.
	 *
	 * @throws ParseException when the text does not start with a date in that pattern
	 */
	public static Date convertStringToDate(String value, String pattern) throws ParseException {
		if (value == null) {
			return null;
		}
		return new SimpleDateFormat(pattern).parse(value);
	}
}
