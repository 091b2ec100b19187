/*
 * Registers with the activity's phone, the chosen password and the verification code on a
 * background thread. For a "000000" reply it logs in with the same credentials to get a session
 * token.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.selteza.api.model.LoginResponse;
import com.selteza.common.widget.LoadingDialog;

class RegStep3RegisterTask implements Runnable {

	private final LoadingDialog dialog;
	final RegStep3SubmitListener listener;

	private final String password;

	RegStep3RegisterTask(RegStep3SubmitListener listener, String password,
			LoadingDialog dialog) {
		this.listener = listener;
		this.password = password;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		ApiService api = new ApiService();
		BaseResponse result = api.register2(listener.activity.phone, password,
				listener.activity.verCode);
		// Dismissal is posted here only for other codes. On "000000" the success runnable
		// dismisses the same dialog after login, so the dialog stays up across both calls.
		if (!"000000".equals(result.getReturncode())) {
			new Handler(listener.activity.getMainLooper())
					.post(new RegStep3RegisterDismissRunnable(this, dialog));
		}

		if ("000000".equals(result.getReturncode())) {

			// Stays empty if login fails; the success runnable is posted anyway.
			String token = "";
			LoginResponse loginResult = api.login(listener.activity.phone, password);
			if ("000000".equals(loginResult.getReturncode())) {
				token = loginResult.getToken();
			}

			new Handler(listener.activity.getMainLooper())
					.post(new RegStep3RegisterSuccessRunnable(this, dialog,
							password, token));
		} else if ("500001".equals(result.getReturncode())) {
			listener.activity.showUpdateRequired();
		} else {
			new Handler(listener.activity.getMainLooper())
					.post(new RegStep3RegisterFailRunnable(this, result));
		}
	}
}
