/*
 * Declares only native URL getters; nothing here loads a library, so one that provides them must
 * be loaded before any call.
 */
package com.belvelia.talk.util;

public class UrlTools {
	public static native String getApi();
	public static native String getQa();
	public static native String getIdea();
	public static native String getHongbao();
	public static native String getShareinfo();
	public static native String getSong();
	public static native String getSohao();
	
	public static native String getReleasePrefix();
}
