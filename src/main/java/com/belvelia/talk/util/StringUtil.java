package com.belvelia.talk.util;

/**
 * Another name callers use for StringUtils.
 */
public class StringUtil extends StringUtils {
}
