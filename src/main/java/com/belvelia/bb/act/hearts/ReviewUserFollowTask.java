/*
 * Worker-thread task that follows the viewed user through the API. After the call returns, it
 * posts FollowDismissTask so the loading dialog closes. On success it updates shared activity
 * state and sends message 21; any other code goes to handleError with the device message table.
 */
package com.belvelia.bb.act.hearts;

import android.os.Message;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.talk.util.LogUtil;

class ReviewUserFollowTask implements Runnable {
    final ReviewUserActivity activity;
    private final LoadingDialog dialog;

    ReviewUserFollowTask(ReviewUserActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void run() {
        try {
            ApiService service = new ApiService();
            BaseResponse response = service.attention(activity.user.getUserId());
            activity.handler.post(new FollowDismissTask(this, dialog));
            if("000000".equals(response.getReturncode())) {
                // attentionChanged and the user's attention value are written before message 21 is
                // sent, so both are already set when the handler processes that message.
                activity.attentionChanged = true;
                activity.user.setAttention(1);
                Message msg = activity.handler.obtainMessage(21);
                msg.sendToTarget();
            } else {
                activity.handleError(response, ApiErrorMessages.deviceApiMessages, "ReviewUser", true);
            }
        } catch(Exception e) {
            LogUtil.reportError(activity.getApplication(), e.getMessage(), e);
        }
    }
}
