package com.selteza.api.util;

import android.content.Context;

import com.belvelia.talk.util.LogUtil;

/**
 * Logging for the API layer. Forwards to LogUtil, which logs only in debug builds and reports
 * errors to the analytics collector.
 */
public class ApiLog {

	public static void info(String message) {
		LogUtil.logInfo(message);
	}

	public static void debug(String message) {
		LogUtil.logDebug(message);
	}

	public static void warn(String message) {
		LogUtil.logWarn(message);
	}

	public static void error(String message) {
		LogUtil.logError(message);
	}

	public static void error(String message, Throwable tr) {
		LogUtil.logError("chatline", message, tr);
	}

	public static void error(String tag, String message, Throwable tr) {
		LogUtil.logError(tag, message, tr);
	}

	/**
	 * Logs the error and also reports it.
	 */
	public static void error(Context context, String message, Throwable tr) {
		LogUtil.logError("chatline", message, tr);
		LogUtil.reportError(context, message, tr);
	}

	public static void report(Context context, String message, Throwable tr) {
		LogUtil.reportError(context, message, tr);
	}
}
