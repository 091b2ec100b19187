/*
 * Queries the package manager about installed apps and APK files. It can check whether a package
 * is installed, launch an app by package name, and check an APK's package name, or its package
 * name and version name, against expected values. Each method uses the Context only to reach
 * PackageManager.
 */
package com.selteza.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class PackageUtils {


	/**
	 * 判断应用是否安装
	 */
	public static boolean isPackageInstalled(Context context, String pkgName) {

		// A blank name, as StringUtils.isBlank judges it, returns false without reading the
		// installed list. Otherwise the list is scanned linearly, ignoring case.
		if (!StringUtils.isBlank(pkgName)) {
			List<PackageInfo> pkgInfos = context.getPackageManager()
					.getInstalledPackages(0);
			for (int i = 0; i < pkgInfos.size(); i++) {
				if (pkgInfos.get(i).packageName
						.equalsIgnoreCase(pkgName)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 打开app
	 */
	public static boolean launchApp(Context context, String strPKgName) {
		PackageManager packageManager = context.getPackageManager();
		// A null intent means the package has no launch activity or is not installed; the method
		// then returns false without starting anything.
		Intent intent = packageManager.getLaunchIntentForPackage(strPKgName);
		if (intent != null) {
			context.startActivity(intent);
			return true;
		}
		return false;
	}

	/**
	 * 判断安装包的包名是否与给定包名一致
	 */
	public static boolean isApkPackageMatch(Context context, String apkPath,
			String pkgName, int version) {
		PackageManager pm = context.getPackageManager();
		// A null result means the archive could not be read, and the method returns false.
		PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
		if (info != null) {
			ApplicationInfo appInfo = info.applicationInfo;
			String appName = pm.getApplicationLabel(appInfo).toString();
			String packageName = appInfo.packageName;
			int versionCode = info.versionCode;
			
			// pkgName must not be null here, and the comparison ignores case.
			return pkgName.equalsIgnoreCase(packageName);
		} else {
			return false;
		}
	}

	/**
	 * 判断安装包的包名和版本名是否都与给定值一致
	 */
	public static boolean isApkVersionMatch(Context context, String apkPath,
			String pkgName, String version) {
		PackageManager pm = context.getPackageManager();
		PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
		if (info != null) {
			ApplicationInfo appInfo = info.applicationInfo;
			String appName = pm.getApplicationLabel(appInfo).toString();
			String packageName = appInfo.packageName;
			String versionCode = info.versionName;
			// Both comparisons ignore case. An APK whose versionName is null never matches.
			return pkgName.equalsIgnoreCase(packageName)
					&& versionCode != null && versionCode.equalsIgnoreCase(version);
		} else {
			return false;
		}
	}
}
