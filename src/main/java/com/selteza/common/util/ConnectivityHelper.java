/*
 * Wraps the system ConnectivityManager to read the active network. Each getInstance call builds a
 * new helper from the application context, and both readers answer "no network" when the service
 * could not be obtained.
 */
package com.selteza.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the active network connection.
 */
public class ConnectivityHelper {

	private final ConnectivityManager manager;

	private ConnectivityHelper(Context context) {
		// manager may be left null here. Both readers below test for that instead of failing.
		manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	public static ConnectivityHelper getInstance(Context context) {
		return new ConnectivityHelper(context.getApplicationContext());
	}

	/** ConnectivityManager's type of the active connection (1 is Wi-Fi), or -1 with none. */
	public int getConnectionType() {
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info == null ? -1 : info.getType();
	}

	/**
	 * Package-private. ApnManager uses it to get the whole NetworkInfo rather than just its type.
	 */
	NetworkInfo getActiveNetworkInfo() {
		return manager == null ? null : manager.getActiveNetworkInfo();
	}
}
