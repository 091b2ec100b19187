/*
 * Static string helpers for blank checks, splitting and joining, ASCII letter and digit tests,
 * full-width and half-width conversion, digit-only long parsing, and date formatting and parsing
 * with US-locale patterns. Blank, null or unparsable input generally yields null, "" or false
 * rather than an exception. UrlUtils and SimInfoManager rely on the blank checks and on joinList.
 */
package com.selteza.common.util;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StringUtils {
	/**
	 * String.matches must match the whole string; \d matches ASCII 0-9 only.
	 */
	private final static String NUMERIC_PATTERN = "^\\d+$";

	public static float measureTextWidth(String str, int textSize) {
		float fontWidth;
		Paint pFont = new Paint();
		pFont.setTextSize(textSize);
		// Width uses a fresh Paint with the default typeface, in the same units as the text size;
		// a null string throws.
		fontWidth = pFont.measureText(str, 0, str.length());
		return fontWidth;
	}

	public static boolean isEmpty(String s) {
		return (s == null) || (s.length() == 0);
	}

	public static boolean isBlank(String _string) {
		// Whitespace-only strings count as blank because trim strips characters up to U+0020.
		return isEmpty(_string) || (_string.trim().length() == 0);
	}

	public static final boolean isBlankSequence(CharSequence sequence) {
		// Gives the same answer as isBlank for a String, but accepts any CharSequence through
		// toString.
		return TextUtils.isEmpty(sequence) || TextUtils.isEmpty(sequence.toString().trim());
	}

	public static final boolean isNotBlankSequence(CharSequence sequence) {
		return !isBlankSequence(sequence);
	}

	public static List<String> splitToList(String regex, String groupId) {
		List<String> result = null;

		if (isEmpty(regex) || isEmpty(groupId)) {
			return result;
		}

		// String.split drops trailing empty pieces, and the list is a fixed-size view over the
		// array. An empty regex or input gives null.
		String[] array = groupId.split(regex);

		if (array != null) {
			return Arrays.asList(array);
		}

		return result;
	}

	public static final String[] splitByString(String origin, String splitter) {
		ArrayList<String> results = new ArrayList<String>();
		// Splits on the literal splitter, not a regex, and keeps empty pieces: "a,,b" gives [a,
		// "", b] and "a," gives [a, ""]. Text without the splitter gives null rather than a
		// one-element array.
		String remain = origin;
		int toindex = remain.indexOf(splitter);
		while (toindex >= 0) {
			if (toindex == 0) {
				results.add("");
			} else {
				results.add(remain.substring(0, toindex));
			}
			remain = remain.substring(toindex + splitter.length());
			toindex = remain.indexOf(splitter);
			// The tail after the last splitter is added only once the next search fails, which is
			// what adds the final piece.
			if (toindex == -1) {
				results.add(remain);
			}
		}
		if (!results.isEmpty()) {
			int resultsize = results.size();
			String[] resultArrays = new String[resultsize];
			for (int i = 0; i < resultsize; i++) {
				resultArrays[i] = results.get(i);
			}
			return resultArrays;
		} else {
			return null;
		}
	}

	public static String joinArray(String splitter, String[] objs) {
		String result;
		// Null elements are written as "null"; a null or empty array gives "".
		if (objs != null) {
			StringBuffer stringBuffer = new StringBuffer();
			for (int i = 0; i < objs.length; i++) {
				if (i == objs.length - 1) {
					stringBuffer.append(objs[i]);
				} else {
					stringBuffer.append(objs[i]).append(splitter);
				}
			}
			result = new String(stringBuffer);
		} else {
			result = "";
		}
		return result;
	}

	public static String joinList(String splitter, List<String> objs) {
		String result;
		// Follows the same steps as joinArray, with the same null handling.
		if (objs != null) {
			StringBuffer stringBuffer = new StringBuffer();
			for (int i = 0; i < objs.size(); i++) {
				if (i == objs.size() - 1) {
					stringBuffer.append(objs.get(i));
				} else {
					stringBuffer.append(objs.get(i)).append(splitter);
				}
			}
			result = new String(stringBuffer);
		} else {
			result = "";
		}
		return result;
	}

	public static boolean isLetters(String s) {
		if (isBlank(s)) {
			return false;
		}

		char[] charArray = s.toCharArray();
		for (char c : charArray) {
			if (!isAsciiLetter(c)) {
				return false;
			}
		}
		return true;
	}

	public static boolean isAsciiLetter(char c) {
		// Accepts only ASCII A-Z and a-z; accented and full-width letters fail.
		return (c <= 'Z' && c >= 'A') || (c <= 'z' && c >= 'a');
	}

	public static boolean isDigits(String s) {
		if (isBlank(s)) {
			return false;
		}

		return s.matches(NUMERIC_PATTERN);
	}

	public static String toHalfWidth(CharSequence originCharSequence) {
		// Blank input, including whitespace-only text, returns "" rather than the input.
		if (!isBlankSequence(originCharSequence)) {
			char[] cs = originCharSequence.toString().toCharArray();
			for (int i = 0; i < cs.length; i++) {
				// 12288 becomes a plain space, and each char from 65281 to 65374 is shifted down
				// by 65248, so 65313 becomes 65.
				if (cs[i] == 12288) {
					cs[i] = '\u0020';
				} else if (cs[i] > 65280 && cs[i] < 65375) {
					cs[i] = (char) (cs[i] - 65248);
				}
			}
			return new String(cs);
		} else {
			return "";
		}
	}

	public static String toFullWidth(String src) {
		String result;
		char[] cs = src.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			// This is the inverse mapping: a space becomes char 12288 and chars 33 to 126 are
			// shifted up by 65248, so 65 becomes 65313. Control characters and 127 are kept.
			if (cs[i] == ' ') {
				cs[i] = '　';
			} else if (cs[i] < 127 && cs[i] > 32) {
				cs[i] = (char) (cs[i] + 65248);
			}
		}
		result = new String(cs);

		return result;
	}

	public static long parseLongOrZero(String src) {
		return parseLongIfDigits(src, 0L);
	}

	public static long parseLongIfDigits(String src, long defaultValue) {
		long result = defaultValue;
		// Signs, spaces and decimal points fail the digit test and return the default. A 20-digit
		// string passes the test but exceeds Long.MAX_VALUE, so valueOf throws and the default is
		// returned as well.
		if (!isDigits(src)) {
			return result;
		}

		try {
			result = Long.valueOf(src);
		} catch (Exception e) {
		}

		return result;
	}

	public static String formatDate(Date date, String pattern) {
		String result = "";
		try {
			if ((date != null) && (!isBlank(pattern))) {
				// A new formatter is built per call, so none is shared between threads. An invalid
				// pattern throws IllegalArgumentException, which is logged and leaves "".
				SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
				result = sdf.format(date);
			}
		} catch (Exception e) {
			Log.e("selteza", e.getMessage(), e);
		}
		return result;

	}

	public static Date parseDate(String sourceDateString, String pattern) {
		Date result = null;
		try {
			// The literal text "null", in any case, is treated as missing and gives null, as does
			// any parse failure.
			if ((!StringUtils.isBlank(sourceDateString)) && (!StringUtils.isBlank(pattern))
					&& (!"null".equalsIgnoreCase(sourceDateString))) {
				SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
				// parse reads from the start and may ignore trailing text, and the default lenient
				// mode rolls out-of-range fields such as month 13 into the next year.
				result = sdf.parse(sourceDateString);
			}
		} catch (Exception e) {
			Log.e("selteza", e.getMessage(), e);
		}
		return result;
	}

	public static boolean isChineseChar(char character) {
		// The range is inclusive; chars outside it, including surrogate halves of supplementary
		// characters, return false.
		if (character >= 19968 && character <= 40869) {
			return true;
		}
		return false;
	}

	static final public boolean isEqualOrBothEmpty(String originalStr, String destStr) {
		// Null, empty and whitespace-only strings all count as equal to each other. Non-blank
		// strings are compared exactly, so " a" and "a" differ.
		if (isBlankSequence(originalStr) && isBlankSequence(destStr)) {
			return true;
		} else if (isNotBlankSequence(originalStr) && isNotBlankSequence(destStr)) {
			return originalStr.equals(destStr);
		} else {
			return false;
		}
	}

	static final public String getCurrentDateTime() {
		// Uses the default time zone and a 24-hour clock.
		Calendar calendar = Calendar.getInstance();
		String pattern = "yyyy-MM-dd HH:mm:ss";
		SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
		return formatter.format(calendar.getTime());
	}
}
