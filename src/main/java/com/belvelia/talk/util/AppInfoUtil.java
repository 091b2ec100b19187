/*
 * Reads the installed packages from the PackageManager and splits them into system and user groups
 * by their flag bits. From those groups it returns display labels, tells whether a package name is
 * in the user group, or starts a package's launcher activity. Each query method starts from
 * getInstalledApps, so every result shares one package set and one order by label. Updated system
 * apps count as user apps and also as system apps, so their labels can appear in both lists.
 */
package com.belvelia.talk.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppInfoUtil {
    /**
     * GET_UNINSTALLED_PACKAGES also lists packages that were uninstalled but kept their data. The
     * list is then sorted in place by the label the PackageManager loads for each entry.
     */
    public static List<ApplicationInfo> getInstalledApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> apps = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        Collections.sort(apps, new ApplicationInfo.DisplayNameComparator(pm));
        return apps;
    }

    public static ArrayList<String> getUserAppLabels(Context context) {
        List<ApplicationInfo> packages = getInstalledApps(context);
        List<ApplicationInfo> userpackageList = new ArrayList<ApplicationInfo>();
        userpackageList.clear();
        // Keeps apps without FLAG_SYSTEM, plus system apps that were updated over their
        // preinstalled version. Preinstalled apps that were never updated are dropped.
        for (ApplicationInfo packageInfo : packages) {
            // 判断系统/非系统应用
            if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) // 非系统应用
                userpackageList.add(packageInfo);
            else if ((packageInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) // 系统应用
                userpackageList.add(packageInfo);
        }
        PackageManager pm = context.getPackageManager();
        ArrayList<String> versatileAppInfoList = new ArrayList<String>();
        for (ApplicationInfo app : userpackageList) {
            LogUtil.logInfo("RunningAppInfoParam getThirdAppInfo app label = " + (String) app.loadLabel(pm));
            versatileAppInfoList.add((String) app.loadLabel(pm));
        }
        return versatileAppInfoList;
    }

    public static ArrayList<String> getSystemAppLabels(Context context) {
        List<ApplicationInfo> packages = getInstalledApps(context);
        List<ApplicationInfo> systempackageList = new ArrayList<ApplicationInfo>();
        systempackageList.clear();
        // Any app with FLAG_SYSTEM lands here, updated ones included, so an updated system app's
        // label comes back from this method and from getUserAppLabels.
        for (ApplicationInfo packageInfo : packages) {
            // 判断系统/非系统应用
            if ((packageInfo.flags & packageInfo.FLAG_SYSTEM) != 0)
                systempackageList.add(packageInfo);

        }
        PackageManager pm = context.getPackageManager();
        ArrayList<String> versatileAppInfoList = new ArrayList<String>();
        for (ApplicationInfo app : systempackageList) {
            LogUtil.logInfo("RunningAppInfoParam getThirdAppInfo app label = " + (String) app.loadLabel(pm));
            versatileAppInfoList.add((String) app.loadLabel(pm));
        }
        return versatileAppInfoList;
    }

    /**
     * Only the user group is searched, so a preinstalled system app that was never updated gives
     * false even though it is installed.
     */
    public static boolean isAppInstalled(String packageName, Context context) {
        List<ApplicationInfo> packages = getInstalledApps(context);
        List<ApplicationInfo> userpackageList = new ArrayList<ApplicationInfo>();
        userpackageList.clear();
        for (ApplicationInfo packageInfo : packages) {
            // 判断系统/非系统应用
            if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) // 非系统应用
                userpackageList.add(packageInfo);
            else if ((packageInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) // 系统应用
                userpackageList.add(packageInfo);
        }
        boolean result = false;
        for (ApplicationInfo packageInfo : userpackageList) {
            if (packageName.equals(packageInfo.packageName)) {
                result = true;
                break;
            }
        }
        return result;
    }

    public static void launchApp(String appInfo, Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo pi = null;
        // An unknown package returns quietly and starts nothing.
        try {
            pi = packageManager.getPackageInfo(appInfo, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }

        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(pi.packageName);

        List<ResolveInfo> apps = packageManager.queryIntentActivities(resolveIntent, 0);
        // Only the first matching launcher activity is used. A package with no launcher entry
        // starts nothing.
        ResolveInfo ri = apps.isEmpty() ? null : apps.iterator().next();

        if (ri != null) {
            String className = ri.activityInfo.name;

            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK lets a context that is not an activity, such as the application context,
            // start the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            ComponentName cn = new ComponentName(appInfo, className);

            intent.setComponent(cn);
            context.startActivity(intent);
        }
    }
}
