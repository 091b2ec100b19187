/*
 * Worker-thread check of the SMS verification code during the verification step. Its phoneNumber
 * field is the second argument to checkCode and is later forwarded as the code for step three.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.Apps;
import com.belvelia.talk.util.LogUtil;

class SendSmsCodeRunnable implements Runnable {

    SendSmsCodeRunnable(final ForgetStep2Activity activity, final String phoneNumber, final LoadingDialog dialog) {
        owner = activity;
        this.phoneNumber = phoneNumber;
        this.dialog = dialog;
    }

    public void run() {
        try {
            BaseResponse response = new ApiService().checkCode(owner.phoneNumber, phoneNumber);
            // The dismissal is posted before the return code is read, so the dialog closes for
            // every response. An exception skips it and is only reported.
            new Handler(owner.getMainLooper()).post(new DismissSendDialogRunnable(this, dialog));
            // 000000 opens step three, 500001 shows the update prompt, and other codes show a tip
            // from variantApiMessages.
            if ("000000".equals(response.getReturncode())) {
                new Handler(owner.getMainLooper()).post(new OpenForgetStep3Runnable(this, phoneNumber));
            } else if ("500001".equals(response.getReturncode())) {
                owner.showUpdateRequired();
            } else {
                String msg = ApiErrorMessages.getErrorMessage(Apps.getInstance(), ApiErrorMessages.variantApiMessages, response);
                owner.showTip(msg);
            }
        } catch (Exception ex) {
            LogUtil.reportError(owner, ex.getMessage(), ex);
        }
    }

    private final LoadingDialog dialog;
    private final String phoneNumber;
    final ForgetStep2Activity owner;
}
