/*
 * Parses decimal int and long text and returns a caller default, or zero in the plain variants,
 * whenever parsing throws: null, blank, non-numeric or out-of-range input all take the default.
 */
package com.selteza.common.util;

public class NumberParser {
	public static final int parseInt(String s) {
		return parseIntOrDefault(s, 0);
	}

	public static final int parseIntOrDefault(String s, int defaultValue) {
		try {
			defaultValue = Integer.parseInt(s);
		} catch (Exception ignore) {
		}
		return defaultValue;
	}

	public static final long parseLong(String s) {
		return parseLongOrDefault(s, 0L);
	}

	public static final long parseLongOrDefault(String s, long defaultValue) {
		try {
			defaultValue = Long.parseLong(s);
		} catch (Exception ignore) {
		}
		return defaultValue;
	}
}
