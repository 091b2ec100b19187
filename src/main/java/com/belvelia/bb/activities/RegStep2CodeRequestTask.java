/*
 * Requests a verification code for the activity's phone on a background thread, then routes the
 * reply. The dialog dismissal and the countdown start are posted to the main looper, while the
 * update and alert branches call the activity directly from this thread. The activity's
 * registering flag is set for the whole call.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.ApiResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.Apps;
import com.belvelia.talk.util.LogUtil;

class RegStep2CodeRequestTask implements Runnable {

	private final LoadingDialog dialog;
	final RegStep2Activity activity;
	

	RegStep2CodeRequestTask(RegStep2Activity activity, LoadingDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		// Raised first and lowered after the try/catch, so it falls back to false even when the
		// request throws.
		activity.registering = true;

		try {
			ApiService api = new ApiService();
			ApiResponse result = api.getVerCode(activity.phone);
			new Handler(activity.getMainLooper())
					.post(new RegStep2CodeDismissRunnable(this, dialog));

			// Only "000000" starts the countdown; "500001" goes to showUpdateRequired; any other
			// code is shown as an alert.
			if ("000000".equals(result.getReturncode())) {
				new Handler(activity.getMainLooper())
						.post(new RegStep2CodeDoneRunnable(this));
			} else if ("500001".equals(result.getReturncode())) {
				activity.showUpdateRequired();
			} else {
				String message = ApiErrorMessages.getErrorMessage(
						Apps.getInstance(),
						ApiErrorMessages.reducedApiMessages, result);
				activity.showAlert(message);
			}
		} catch (Exception ex) {
			LogUtil.reportError(activity, ex.getMessage(), ex);
		}

		activity.registering = false;
	}
}
