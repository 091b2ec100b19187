package com.selteza.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The access point of the active mobile connection, as the system reports it for that network.
 */
public class ApnManager {

	private final Context context;

	private ApnManager(Context context) {
		this.context = context;
	}

	public static ApnManager getInstance(Context context) {
		return new ApnManager(context.getApplicationContext());
	}

	/** null when no mobile connection is active. */
	public ApnInfo getCurrentApn() {
		NetworkInfo info = ConnectivityHelper.getInstance(context).getActiveNetworkInfo();
		if (info == null || info.getType() != ConnectivityManager.TYPE_MOBILE || info.getExtraInfo() == null) {
			return null;
		}
		return new ApnInfo(info.getExtraInfo().toLowerCase());
	}

	public static class ApnInfo {
		private final String name;

		ApnInfo(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}
}
