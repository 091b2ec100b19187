package com.selteza.common.util;

import android.os.Build;

/**
 * Platform-version checks for the WebView and layout calls that older systems lack.
 */
public class DeviceUtils {

	/** Honeycomb (API 11) added removeJavascriptInterface and setDisplayZoomControls. */
	public static boolean hasHoneycomb() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	/** Jelly Bean (API 16) added ViewTreeObserver.removeOnGlobalLayoutListener. */
	public static boolean isJellyBeanOrAbove() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
	}
}
