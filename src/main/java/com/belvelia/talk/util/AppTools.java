/*
 * Gathers app-wide facts: the package version, the Wi-Fi MAC, a channel id from manifest
 * meta-data, API settings from AppConfig, a permission check and release-readiness checks, plus
 * native methods. Most getters catch every exception, report it through LogUtil and fall back to a
 * default such as an empty string, -1 or 60. getApiVersion memoizes its normalized result in a
 * static field. isRelease and getDebugPoints run the same four checks through isOfficialUrl.
 */
package com.belvelia.talk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.belvelia.resources.Apps;

import java.util.ArrayList;
import java.util.List;

public class AppTools {
	
	static {
		// UnsatisfiedLinkError is an Error, not an Exception, so it needs its own catch; in both
		// cases the class still loads, and only later native calls fail.
		try {
			System.loadLibrary("talk");
		} catch (Exception ex) {
			LogUtil.reportError(Apps.getInstance(), ex.getMessage(), ex);
		} catch (UnsatisfiedLinkError err) {
			Log.e("chatapp", err.getMessage(), err);
		}
	}
	
	public static String getVersionName(Context cxt) {
		String versionName = "";
		try {
			PackageManager pm = cxt.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(cxt.getPackageName(), 0);
			versionName = pi.versionName;
		} catch (Exception e) {
			LogUtil.logError("获取versionName异常:");
			LogUtil.logError(e.getMessage(), e);
		}
		return versionName;
	}

	public static int getVersionCode(Context cxt) {
		int versionCode = -1;
		try {
			PackageManager pm = cxt.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(cxt.getPackageName(), 0);
			versionCode = pi.versionCode;
		} catch (Exception e) {
			LogUtil.logError("获取versionCode异常:");
			LogUtil.logError(e.getMessage(), e);
		}
		return versionCode;
	}

	public static String getMacAddress(Context cxt) {
		String macAddress = "";
		try {
			WifiManager wifiMgr = (WifiManager) cxt.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = (null == wifiMgr ? null : wifiMgr.getConnectionInfo());
			if (null != wifiInfo) {
				macAddress = wifiInfo.getMacAddress();
			}
		} catch (Exception wex) {
			LogUtil.logDebug("获取MacAddress异常:");
			LogUtil.reportError(cxt, wex.getMessage(), wex);
		}
		return macAddress;
	}
	
	public static String getChannelId(Context cxt){
		String channelId = "";
		try {
			ApplicationInfo appInfo = cxt.getPackageManager().getApplicationInfo(cxt.getPackageName(), PackageManager.GET_META_DATA);
			if(appInfo.metaData != null){
				// A null metaData leaves the empty string. A missing key makes get return null, so
				// toString throws, and the catch reports it and returns the empty string.
				channelId = appInfo.metaData.get("IFLYTEK_CHANNEL").toString();
			}
		} catch (Exception e) {
			LogUtil.logDebug("获取Channel ID异常:");
			LogUtil.reportError(cxt, e.getMessage(), e);
		}
		return channelId;
	}
	/**
	 * Cache for getApiVersion; a blank value counts as not yet computed.
	 */
	private static String cachedApiVersion = null;
	public static String getApiVersion() {
		String apiVersion = "";
		try {
			// A failed attempt stores an empty value too, but because a blank cache is skipped
			// here, the next call tries again.
			if(!StringUtils.isBlank(cachedApiVersion))
				return cachedApiVersion;
			apiVersion = AppTools.getVersionName(Apps.getInstance());
			if (StringUtils.isBlank(apiVersion)) {
				AppConfig ac = AppConfig.getConfig(Apps.getInstance());
				apiVersion = ac.getProperty("api.version", "");
			}			
			// 只保留第一个小数点，其后的小数点去掉
			int dotPost=-1;
			// Keeps the first dot and drops any later ones, so 2.3.1 becomes 2.31, while a leading
			// dot gets a zero in front, so .5 becomes 0.5; a value with no dot passes through
			// unchanged.
			if((dotPost=apiVersion.indexOf("."))>0)				
				apiVersion=apiVersion.substring(0, dotPost+1)+(apiVersion.substring(dotPost+1).replaceAll("\\.", ""));
			else if(dotPost==0)
				apiVersion="0"+apiVersion;
		} catch (Exception ex) {
			LogUtil.logDebug("getApiVersion 异常：");
			LogUtil.reportError(Apps.getInstance(), ex.getMessage(), ex);
			apiVersion = "";
		}
		cachedApiVersion=apiVersion;
		return apiVersion;
	}
	
	/**
	 * Reads api.version straight from AppConfig, without the package version fallback or the dot
	 * normalization of getApiVersion.
	 */
	public static String getConfiguredApiVersion() {
		String apiVersion = "";
		AppConfig ac = AppConfig.getConfig(Apps.getInstance());
		apiVersion = ac.getProperty("api.version", "");
		return apiVersion;
	}
	
	/**
	 * 获取有聊API版本号
	 * 
	 * @return ver
	 */
	public static String getApiCode() {
		String apiCode = "";
		AppConfig ac = AppConfig.getConfig(Apps.getInstance());
		apiCode = ac.getProperty("api.code", "");
		return apiCode;
	}
	
	/**
	 * 获取网络超时时长
	 */
	public static int getApiTimeout() {
		int timeout = 60;
		AppConfig ac = AppConfig.getConfig(Apps.getInstance());
		// Any value that does not parse as an integer, such as 60s, falls back to 60.
		String tout = ac.getProperty("api.timeout", "60");
		try {
			timeout = Integer.valueOf(tout);
		} catch (Exception ex) {
			timeout = 60;
		}
		return timeout;
	}
	
	/**
	 * The checks run in order, and the first failure is logged at ASSERT level and returns false;
	 * an exception also yields false.
	 */
	public static boolean isRelease() {
		boolean isRelease = false;
		try {
			if(!isOfficialUrl(UrlTools.getApi())){
				Log.println(Log.ASSERT, "chatapp", "有聊服务端不是现网接口。");
				return false;
			}
			if(!isOfficialUrl(UrlTools.getIdea())){
				Log.println(Log.ASSERT, "chatapp", "参与感不是现网页面。");
				return false;
			}
			if(!isOfficialUrl(UrlTools.getHongbao())){
				Log.println(Log.ASSERT, "chatapp", "话费红包不是现网页面。");
				return false;
			}
			// Fails while LogUtil still reports its source simple name at runtime.
			if(LogUtil.class.getSimpleName().equals("LogUtil")){
				Log.println(Log.ASSERT, "chatapp", "代码未混淆打包。");
				return false;
			}
			isRelease = true;
		}catch (Exception e) {
			LogUtil.logDebug("AppTools.isRelease:");
			LogUtil.reportError(Apps.getInstance(), e.getMessage(), e);
		}
		return isRelease;
	}
	
	/**
	 * Runs the same checks as isRelease in the same order, but collects every failing message; an
	 * empty list means all checks pass, and null means one of them threw.
	 */
	public static List<String> getDebugPoints(){
		List<String> result = null;
		try {
			result = new ArrayList<String>();
			if(!isOfficialUrl(UrlTools.getApi())){
				result.add("有聊服务端不是现网接口");
			}
			if(!isOfficialUrl(UrlTools.getIdea())){
				result.add("参与感不是现网页面");
			}
			if(!isOfficialUrl(UrlTools.getHongbao())){
				result.add("话费红包不是现网页面");
			}
			if(LogUtil.class.getSimpleName().equals("LogUtil")){
				result.add("代码未混淆打包");
			}
		}catch (Exception e) {
			LogUtil.logDebug("AppTools.getDebugPoint:");
			LogUtil.reportError(Apps.getInstance(), e.getMessage(), e);
			result = null;
		}
		return result;
	}
	
	private static boolean isOfficialUrl(String url){
		boolean is = false;
		// A blank url is never official; otherwise the url must contain the native release prefix
		// or a second fixed host fragment.
		if(!StringUtils.isBlank(url)){
			is = (url.indexOf(UrlTools.getReleasePrefix()) >= 0);
			is |= url.indexOf("chatapp.example") >= 0;
		}
		return is;
	}
	
	public static boolean hasPermission(Context ctx, String permName){
		return ctx.getPackageManager().checkPermission(permName, ctx.getPackageName()) == PackageManager.PERMISSION_GRANTED;
	}
	
	public static native String getKey();
	/**
	 * Being static synchronized, each call locks AppTools.class, so token generation runs on one
	 * thread at a time.
	 */
	public static synchronized native String getToken(String seq, String noncestr, String timestamp, String params, String key);
	public static native int getSalt();
	public static native String getUserStateKey();
	
}
