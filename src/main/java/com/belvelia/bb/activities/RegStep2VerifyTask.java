/*
 * Checks an entered code with the server on a background thread and routes the reply. Only the
 * dialog dismissal and the step-3 opening are posted to the main looper. The update and tip
 * handling are called on this thread.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.Apps;
import com.belvelia.talk.util.LogUtil;

class RegStep2VerifyTask implements Runnable {

	private final LoadingDialog dialog;

	final RegStep2Activity activity;
	
	/**
	 * Despite its name, this field holds the value sent as checkCode's second argument and passed
	 * on as the VERCODE extra. The phone itself comes from the activity.
	 */
	private final String phone;

	RegStep2VerifyTask(RegStep2Activity activity, String phone,
			LoadingDialog dialog) {
		this.activity = activity;
		this.phone = phone;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		try {
			ApiService api = new ApiService();
			BaseResponse result = api.checkCode(activity.phone, phone);
			new Handler(activity.getMainLooper())
					.post(new RegStep2VerifyDismissRunnable(this, dialog));

			// Only "000000" opens step 3; codes other than "500001" use variantApiMessages and
			// showTip, not an alert.
			if ("000000".equals(result.getReturncode())) {
				new Handler(activity.getMainLooper())
						.post(new RegStep2OpenStep3Runnable(this, phone));
			} else if ("500001".equals(result.getReturncode())) {
				activity.showUpdateRequired();
			} else {
				String message = ApiErrorMessages.getErrorMessage(
						Apps.getInstance(), ApiErrorMessages.variantApiMessages,
						result);
				activity.showTip(message);
			}
		} catch (Exception ex) {
			LogUtil.reportError(activity, ex.getMessage(), ex);
		}
	}
}
