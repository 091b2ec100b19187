/*
 * Worker-thread request of the verification step. It calls getVerCode for the activity's phone
 * number, posts the dialog dismissal to the main looper, and then branches on the return code.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.ApiResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.Apps;
import com.belvelia.talk.util.LogUtil;

class ForgetStep2VerifyRunnable implements Runnable {

    ForgetStep2VerifyRunnable(ForgetStep2Activity activity, final LoadingDialog dialog) {
        owner = activity;
        this.dialog = dialog;
    }

    public void run() {
        // verifying stays true for the whole request. It is reset after the try block, so it is
        // cleared whether the call returns or throws an Exception.
        owner.verifying = true;
        try {
            ApiResponse response = new ApiService().getVerCode(owner.phoneNumber);
            new Handler(owner.getMainLooper()).post(new DismissVerifyDialogRunnable(this, dialog));
            // 000000 posts VerifySuccessRunnable, 500001 calls showUpdateRequired, and other codes
            // show an alert from reducedApiMessages. An exception skips the dismissal and is only
            // reported.
            if ("000000".equals(response.getReturncode())) {
                new Handler(owner.getMainLooper()).post(new VerifySuccessRunnable(this));
            } else if ("500001".equals(response.getReturncode())) {
                owner.showUpdateRequired();
            } else {
                String message = ApiErrorMessages.getErrorMessage(Apps.getInstance(), ApiErrorMessages.reducedApiMessages, response);
                owner.showAlert(message);
            }
        } catch (Exception ex) {
            LogUtil.reportError(owner, ex.getMessage(), ex);
        }
        owner.verifying = false;
    }

    private final LoadingDialog dialog;
    final ForgetStep2Activity owner;
}
