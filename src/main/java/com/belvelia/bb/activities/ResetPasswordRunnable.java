/*
 * Worker-thread reset of a forgotten password. It calls changePwd2 with the phone number, new
 * password and verification code from ForgetStep3Activity, then logs in with the new password to
 * get a token.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.selteza.api.model.LoginResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.Apps;

class ResetPasswordRunnable implements Runnable {

	ResetPasswordRunnable(ForgetStep3NextClickListener forgetstep3nextclicklistener,
			final String password, final LoadingDialog dialog) {
		owner = forgetstep3nextclicklistener;
		this.password = password;
		this.dialog = dialog;
	}
	
	public void run() {
        ApiService service = new ApiService();
        BaseResponse response = service.changePwd2(owner.owner.phoneNumber, password, owner.owner.code);
        // The loading dialog is dismissed here only when the change fails. On 000000,
        // ResetSuccessRunnable dismisses it instead.
        if (!"000000".equals(response.getReturncode())) {
        	new Handler(owner.owner.getMainLooper()).post(new DismissResetDialogRunnable(this, dialog));
        }
        if ("000000".equals(response.getReturncode())) {
            // A failed login does not stop the flow: the token stays "" and the reset is still
            // completed.
            LoginResponse loginResponse = service.login(owner.owner.phoneNumber, password);
            String token = "";
            if ("000000".equals(loginResponse.getReturncode())) {
                token = loginResponse.getToken();
            }
            // The new password goes into the parameter slot that ResetSuccessRunnable names
            // phoneNumber.
            new Handler(owner.owner.getMainLooper()).post(new ResetSuccessRunnable(this, dialog, password, token));
        } else if ("500001".equals(response.getReturncode())) {
        	// 500001 shows the update prompt. Other codes show an alert from mixedApiMessages.
        	owner.owner.showUpdateRequired();
        } else {
        	String message = ApiErrorMessages.getErrorMessage(Apps.getInstance(), ApiErrorMessages.mixedApiMessages, response);
        	owner.owner.showAlert(message);
        }
    }
		
	private final LoadingDialog dialog;
	final ForgetStep3NextClickListener owner;
	private final String password;

}
