/*
 * Maps each dialpad digit from 2 to 9 to a bracketed class of its uppercase letters and quotes
 * every other character, producing the regex that ContactMatcher compiles.
 */
package com.belvelia.bb.search;

import java.util.regex.Pattern;

/**
 * 把拨号盘输入的数字转成按键字母的匹配式，如 "94" 得到 "[WXYZ][GHI]"。
 */
public final class KeyConverter {

	private static final String[] LETTERS = { "", "", "ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ" };

	private KeyConverter() {
	}

	public static String convert(String digits) {
		StringBuilder sb = new StringBuilder();
		if (digits != null) {
			for (int i = 0; i < digits.length(); i++) {
				char c = digits.charAt(i);
				if (c >= '2' && c <= '9') {
					sb.append('[').append(LETTERS[c - '0']).append(']');
				} else {
					// 0, 1 and symbols carry no letters, so they are quoted and match only
					// themselves; null input gives "".
					sb.append(Pattern.quote(String.valueOf(c)));
				}
			}
		}
		return sb.toString();
	}
}
