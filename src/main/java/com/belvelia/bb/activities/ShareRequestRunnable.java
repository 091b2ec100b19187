/*
 * Runs the invitation request off the main thread, then posts work back to the main looper: the
 * loading dialog is dismissed first, a success alert follows on the accepted code, and other codes
 * go to the activity's error handler.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.selteza.common.widget.LoadingDialog;

class ShareRequestRunnable implements Runnable {
    private final LoadingDialog dialog;
    private final String phone;
    final ShareClickListener owner;

    ShareRequestRunnable(ShareClickListener shareClickListener, String inputPhone, LoadingDialog dialog) {
        this.owner = shareClickListener;
        this.phone = inputPhone;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        //调用接口
        ApiService service = new ApiService();
        BaseResponse response = service.addShareInvite(phone);
        // Dismissal is posted before the result branch, so the dialog closes whether the request
        // succeeded or failed.
        new Handler(owner.activity.getMainLooper()).post(new ShareDismissDialogRunnable(this, dialog));
        //处理返回
        if ("000000".equals(response.getReturncode())) {
            new Handler(owner.activity.getMainLooper()).post(new ShareSuccessRunnable(this));
        } else {
            //处理返回错误状态
            owner.activity.handleError(response, ApiErrorMessages.rechargeApiMessages, "ShareApp");
        }
    }
}
