package com.belvelia.talk.util;

/**
 * Server texts carry line breaks as the two characters backslash and n.
 */
public class LineBreakUtils {

	/** Turns each literal "\n" into a line break; null stays null. */
	public static String unescapeNewlines(String text) {
		return text == null ? null : text.replace("\\n", "\n");
	}
}
