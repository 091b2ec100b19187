/*
 * Stand-in for the iFlytek analytics SDK, which no registry serves. It is not the vendor's code:
 * it holds only the members this app calls and records nothing. Reported errors go to the log.
 */
package com.iflytek.sunflower;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class FlowerCollector {

	public static void setDebugMode(boolean debug) {
	}

	public static void setAutoLocation(boolean auto) {
	}

	public static void setCaptureUncaughtException(boolean capture) {
	}

	public static void openPageMode(boolean open) {
	}

	public static void setUserID(Context context, String userId) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onPageStart(String page) {
	}

	public static void onPageEnd(String page) {
	}

	public static void onEvent(Context context, String event) {
	}

	public static void onEvent(Context context, String event, HashMap<String, String> values) {
	}

	public static void onError(Context context, String message) {
		Log.w("FlowerCollector", message);
	}
}
