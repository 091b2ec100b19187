/*
 * Worker-thread task that sends an activation request with the given code for the viewed user.
 * Success sends message 19 to the activity's handler with the tag as its object. Return code
 * 500013 calls onActivateRejected, and any other code goes to handleError with the identity
 * message table. Exceptions are reported through LogUtil and do not escape the thread.
 */
package com.belvelia.bb.act.hearts;

import android.os.Message;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.belvelia.talk.util.LogUtil;

class ReviewUserCodeTask implements Runnable {
    final ReviewUserActivity activity;
    private final int code;
    private final String tag;

    ReviewUserCodeTask(ReviewUserActivity activity, int code, String tag) {
        this.activity = activity;
        this.code = code;
        this.tag = tag;
    }

    public void run() {
        try {
            ApiService service = new ApiService();
            BaseResponse response = service.qiuliaoActive(activity.user.getUserId(), code);
            if("000000".equals(response.getReturncode())) {
                Message msg = activity.handler.obtainMessage(19, tag);
                msg.sendToTarget();
            } else if("500013".equals(response.getReturncode())) {
                activity.onActivateRejected();
            } else {
                activity.handleError(response, ApiErrorMessages.identityApiMessages, "ReviewUser", true);
            }
        } catch(Exception e) {
            LogUtil.reportError(activity.getApplication(), e.getMessage(), e);
        }
    }
}
