package com.selteza.api.util;

import android.content.Context;

import com.belvelia.talk.util.DeviceUtils;

public class DeviceUtil {

	/**
	 * The device's UUID (32 hex characters), or null when none can be formed.
	 */
	public static String getDeviceId(Context context) {
		return DeviceUtils.getDeviceUuid(context);
	}
}
