package com.selteza.api.util;

import android.content.Context;

import com.belvelia.talk.util.AppTools;

/**
 * The API layer's access to the native keys and signature (AppTools) and to the app's version.
 */
public class CoreTools {

	/**
	 * A fresh salt for each request.
	 */
	public static int getSalt() {
		return AppTools.getSalt();
	}

	/**
	 * The device key; the request key is the salt followed by it.
	 */
	public static String getKey() {
		return AppTools.getKey();
	}

	/**
	 * Signature of a request: the Base64 data, the time, the API version, the salt and the key.
	 */
	public static String getToken(String data, String time, String version, String salt, String key) {
		return AppTools.getToken(data, time, version, salt, key);
	}

	/**
	 * Key that the saved password and user info are encrypted with.
	 */
	public static String getUserStateKey() {
		return AppTools.getUserStateKey();
	}

	/**
	 * The app's version name. ApiClient keeps it as its deviceId, and the requests send it as
	 * the app version.
	 */
	public static String getDeviceId(Context context) {
		return AppTools.getVersionName(context);
	}

	public static int getVersionCode(Context context) {
		return AppTools.getVersionCode(context);
	}
}
