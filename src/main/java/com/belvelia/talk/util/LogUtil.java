/*
 * Wraps android.util.Log; the overloads without a tag use "chatline". Every log call is gated by
 * DEBUG, which is false, so logInfo, logDebug, logWarn, logVerbose and logError print nothing as
 * written. reportError has no such gate: both branches send the message to
 * FlowerCollector.onError, with the stack trace appended when a throwable is given. Any exception
 * from that call is swallowed, and a null context skips the report.
 */
package com.belvelia.talk.util;

import android.content.Context;
import android.util.Log;

import com.iflytek.sunflower.FlowerCollector;

@SuppressWarnings("unused")
public class LogUtil {

	/**
	 * Compile-time switch; setting it to true makes every log method write to Logcat.
	 */
	public static final boolean DEBUG = false;

	public static void logInfo(String message) {
		logInfo("chatline", message);
	}

	public static void logInfo(String message, Throwable tr) {
		logInfo("chatline", message, tr);
	}

	public static void logInfo(String tag, String message) {
		if (DEBUG) {
			Log.i(tag, message);
		}
	}

	public static void logInfo(String tag, String message, Throwable tr) {
		if (DEBUG) {
			Log.i(tag, message, tr);
		}
	}

	public static void logDebug(String message) {
		logDebug("chatline", message);
	}

	public static void logDebug(String message, Throwable tr) {
		logDebug("chatline", message, tr);
	}

	public static void logDebug(String tag, String message) {
		if (DEBUG) {
			Log.d(tag, message);
		}
	}

	public static void logDebug(String tag, String message, Throwable tr) {
		if (DEBUG) {
			Log.d(tag, message, tr);
		}
	}

	public static void reportError(Context context, String message) {
		reportError(context, "chatline", message);
	}

	public static void reportError(Context context, String message, Throwable tr) {
		reportError(context, "chatline", message, tr);
	}

	/**
	 * The tag parameter is accepted but not included in the report.
	 */
	public static void reportError(Context context, String tag, String message) {
		if (context == null) {
			return;
		}
		if (DEBUG) {
			try {
			    FlowerCollector.onError(context, message);
			}catch (Exception e) {
			}
		}else {
			try {
			    FlowerCollector.onError(context, message);
			}catch (Exception e) {
			}
		}
	}

	public static void reportError(Context context, String tag, String message, Throwable tr) {
		if (context == null) {
			return;
		}
		if (DEBUG) {
			try {
			    // Log.getStackTraceString gives the full trace, so the report reads as the
			    // message, a newline, then the trace.
			    FlowerCollector.onError(context,message+"\n"+Log.getStackTraceString(tr));
			}catch (Exception e) {
			}
		}else {
			try {
			    FlowerCollector.onError(context,message+"\n"+Log.getStackTraceString(tr));
			}catch (Exception e) {
			}
		}
	}

	public static void logWarn(String message) {
		logWarn("chatline", message);
	}

	public static void logWarn(String message, Throwable tr) {
		logWarn("chatline", message, tr);
	}

	public static void logWarn(String tag, String message) {
		if (DEBUG) {
			Log.w(tag, message);
		}
	}

	public static void logWarn(String tag, String message, Throwable tr) {
		if (DEBUG) {
			Log.w(tag, message, tr);
		}
	}

	public static void logVerbose(String message) {
		logVerbose("chatline", message);
	}

	public static void logVerbose(String message, Throwable tr) {
		logVerbose("chatline", message, tr);
	}

	public static void logVerbose(String tag, String message, Throwable tr) {
		if (DEBUG) {
			Log.v(tag, message, tr);
		}
	}

	public static void logVerbose(String tag, String message) {
		if (DEBUG) {
			Log.v(tag, message);
		}
	}

	public static void logError(String message) {
		logError("chatline", message);
	}

	public static void logError(Throwable tr) {
		logError("chatline", tr);
	}

	public static void logError(String tag, String message) {
		if (DEBUG) {
			Log.e(tag, message);
		}
	}

	public static void logError(String tag, Throwable tr) {
		if (DEBUG) {
			// The message is empty, so only the throwable and its trace are printed.
			Log.e(tag, "", tr);
		}
	}

	public static void logError(String tag, String message, Throwable tr) {
		if (DEBUG) {
			Log.e(tag, message, tr);
		}
	}
}
