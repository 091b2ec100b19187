/*
 * Stand-in for the Umeng update SDK, which no registry serves. It is not the vendor's code: it
 * holds only the members this app calls, and every check answers "no update".
 */
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {

	private static UmengUpdateListener listener;

	public static void setUpdateListener(UmengUpdateListener updateListener) {
		listener = updateListener;
	}

	public static void setUpdateAutoPopup(boolean autoPopup) {
	}

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void setDeltaUpdate(boolean delta) {
	}

	public static void setUpdateCheckConfig(boolean check) {
	}

	public static void update(Context context) {
		answerNoUpdate();
	}

	public static void forceUpdate(Context context) {
		answerNoUpdate();
	}

	public static void showUpdateDialog(Context context, UpdateResponse response) {
	}

	/** Reports UpdateStatus.No to the listener on the main thread, as the SDK answers later. */
	private static void answerNoUpdate() {
		final UmengUpdateListener current = listener;
		if (current == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				current.onUpdateReturned(UpdateStatus.No, null);
			}
		});
	}
}
