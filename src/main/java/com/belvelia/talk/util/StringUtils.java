package com.belvelia.talk.util;

/**
 * The talk package's name for com.selteza.common.util.StringUtils.
 */
public class StringUtils extends com.selteza.common.util.StringUtils {
}
