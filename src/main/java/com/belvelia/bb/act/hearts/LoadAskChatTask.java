/*
 * Sends a cancel-publish request through ApiService and reports the result back to the fragment.
 * As soon as a response arrives, whatever its code, the loading dialog's dismissal is posted to
 * the fragment's handler. On success the fragment marks its own info as not verified and sends
 * message 18; otherwise handleError uses the share message table. Any exception is reported
 * through LogUtil with the fragment's activity.
 */
package com.belvelia.bb.act.hearts;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.talk.util.LogUtil;

class LoadAskChatTask implements Runnable {
    final AskChatFragment owner;

    private final LoadingDialog dialog;

    LoadAskChatTask(AskChatFragment outer, LoadingDialog d) {
        this.owner = outer;
        this.dialog = d;
    }

    public void run() {
        try {
            ApiService api = new ApiService();
            BaseResponse response = api.cancelPublish();
            owner.handler.post(new DismissDialogTask(this, this.dialog));
            // Only "000000" clears selfInfo's verified (published) state and sends message 18. Any other code
            // goes to handleError.
            if ("000000".equals(response.getReturncode())) {
                owner.selfInfo.setVerified(false);
                owner.handler.obtainMessage(18).sendToTarget();
            } else {
                owner.handleError(response, ApiErrorMessages.shareApiMessages,
                        "AskChat", true);
            }
        } catch (Exception ex) {
            LogUtil.reportError(owner.getActivity(), ex.getMessage(), ex);
        }
    }
}
