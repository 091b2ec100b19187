package com.belvelia.talk.util;

import java.util.List;

/**
 * The talk package's name for com.selteza.common.util.StringUtils; the short names below are the
 * ones its callers use for the helpers that class already holds.
 */
public class StringUtils extends com.selteza.common.util.StringUtils {

	public static String join(String splitter, List<String> objs) {
		return joinList(splitter, objs);
	}

	public static String join(String splitter, String[] objs) {
		return joinArray(splitter, objs);
	}

	public static boolean isNumeric(String s) {
		return isDigits(s);
	}

	public static long toLong(String src) {
		return parseLongOrZero(src);
	}

	public static long toLongOrDefault(String src, long defaultValue) {
		return parseLongIfDigits(src, defaultValue);
	}
}
