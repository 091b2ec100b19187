/*
 * Reads an installed package's versionName through PackageManager. The current-app variant passes
 * the app's own package name, and an unknown package name logs the stack trace and returns null.
 */
package com.selteza.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppVersionUtils {
	public static final String getCurrentVersionName(Context context) {
		return getVersionNameOf(context, context.getPackageName());
	}

	public static final String getVersionNameOf(Context context, String packageName) {
		String versionName = null;
		try {
			versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}
}
