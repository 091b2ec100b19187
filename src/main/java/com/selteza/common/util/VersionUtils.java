package com.selteza.common.util;

/**
 * Version checks under the name the song page uses.
 */
public class VersionUtils {

	public static boolean needsCompatibility() {
		return DeviceUtils.hasHoneycomb();
	}
}
