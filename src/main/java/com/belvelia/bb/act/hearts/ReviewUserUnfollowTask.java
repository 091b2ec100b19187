/*
 * Worker-thread task that unfollows the viewed user through the API. After the call returns, it
 * posts UnfollowDismissTask so the loading dialog closes. On success it updates shared activity
 * state and sends message 22; any other code goes to handleError with the minimal message table.
 */
package com.belvelia.bb.act.hearts;

import android.os.Message;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.talk.util.LogUtil;

class ReviewUserUnfollowTask implements Runnable {
    final ReviewUserActivity activity;
    private final LoadingDialog dialog;

    ReviewUserUnfollowTask(ReviewUserActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void run() {
        try {
            ApiService service = new ApiService();
            BaseResponse response = service.cancelAttention(activity.user.getUserId());
            activity.handler.post(new UnfollowDismissTask(this, dialog));
            if("000000".equals(response.getReturncode())) {
                // The flag and the user's attention value of 0 are written before message 22 is
                // sent, so both are already set when the handler runs it.
                activity.attentionChanged = true;
                activity.user.setAttention(0);
                Message msg = activity.handler.obtainMessage(22);
                msg.sendToTarget();
            } else {
                activity.handleError(response, ApiErrorMessages.minimalApiMessages, "ReviewUser", true);
            }
        } catch(Exception e) {
            LogUtil.reportError(activity.getApplication(), e.getMessage(), e);
        }
    }
}
