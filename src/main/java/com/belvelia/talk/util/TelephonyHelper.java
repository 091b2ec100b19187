/*
 * Answers the call that is ringing now through the system telecom service, which it looks up from
 * the application instance.
 */
package com.belvelia.talk.util;

import android.content.Context;
import android.telecom.TelecomManager;

import com.belvelia.resources.Apps;

/**
 * 电话操作。
 */
public final class TelephonyHelper {

	private TelephonyHelper() {
	}

	/**
	 * 接听正在响铃的来电（需要 ANSWER_PHONE_CALLS 权限）。
	 */
	public static void answerCall() {
		TelecomManager telecom = (TelecomManager) Apps.getInstance().getSystemService(Context.TELECOM_SERVICE);
		telecom.acceptRingingCall();
	}
}
