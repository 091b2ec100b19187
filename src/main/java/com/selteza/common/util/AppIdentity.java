package com.selteza.common.util;

import android.content.Context;

import com.belvelia.talk.util.AppTools;
import com.belvelia.talk.util.DeviceUtils;

/**
 * The device's identifiers as the API sends them.
 */
public class AppIdentity {

	public static String getImei(Context context) {
		return DeviceUtils.getImei(context);
	}

	public static String getMac(Context context) {
		return AppTools.getMacAddress(context);
	}
}
