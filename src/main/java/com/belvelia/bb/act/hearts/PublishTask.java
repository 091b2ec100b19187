/*
 * Publishes a score from a Runnable. The float score is turned into a whole number and sent
 * through publish2. The loading dialog is dismissed via the fragment's handler, and then the
 * return code picks success, the 800010 path or general error handling.
 */
package com.belvelia.bb.act.hearts;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;

class PublishTask implements Runnable {
    private final LoadingDialog dialog;
    private final float score;

    PublishTask(AskChatFragment owner, float score, LoadingDialog loadingDialog) {
        this.owner = owner;
        this.score = score;
        this.dialog = loadingDialog;
    }

    @Override
    public void run() {
        try {
            ApiService api = new ApiService();
            // Score times 60, truncated, so 1.5 becomes 90 and 0.99 becomes 59.
            int scoreValue = (int) (score * 60);
            BaseResponse response = api.publish2(scoreValue);
            // Posted before the code is checked, so any returned response closes the dialog.
            owner.handler.post(new DismissPublishRunnable(this, dialog));
            // On "000000", selfInfo is marked verified (published) before message 18 is sent.
            if ("000000".equals(response.getReturncode())) {
                owner.showTip(R.string.publish_success);
                owner.selfInfo.setVerified(true);
                owner.handler.obtainMessage(18).sendToTarget();
            } else if ("800010".equals(response.getReturncode())) {
                // Return code 800010 gets its own message 20 instead of going to the error
                // handler.
                owner.handler.obtainMessage(20).sendToTarget();
            } else {
                owner.handleError(response, ApiErrorMessages.bookingApiMessages, "AskChat", true);
            }
        } catch (Exception e) {
            LogUtil.reportError(owner.getActivity(), e.getMessage(), e);
        }
    }
    final AskChatFragment owner;

}
