/*
 * Worker-thread task that fetches profile info, fans-and-flower data and dynamic data for the
 * viewed user, one call after another. After all three return it sends message 20. It then sends
 * message 1 with the user info, 3 with the fans response and 4 with the dynamic response, each
 * only when its code is 000000; message 1 also needs non-null user info. A failed profile load
 * goes to handleError with ReviewUserLoadCallback, and exceptions go to LogUtil.
 */
package com.belvelia.bb.act.hearts;

import android.os.Message;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.DynamicResponse;
import com.selteza.api.model.FansFlowerResponse;
import com.selteza.api.model.UserInfoResponse;
import com.belvelia.talk.util.LogUtil;

class ReviewUserLoadTask implements Runnable {
    final ReviewUserActivity activity;

    ReviewUserLoadTask(ReviewUserActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            ApiService service = new ApiService();
            UserInfoResponse response = service.getUserInfo(activity.user.getUserId());
            // The requests run in sequence on this thread, so an exception from any of them skips
            // every message below.
            FansFlowerResponse response2 = service.fansAndFlower(activity.user.getUserId());
            DynamicResponse response3 = service.getDynamic(activity.user.getUserId());
            if(activity.handler != null) {
                Message msg = activity.handler.obtainMessage(20);
                msg.sendToTarget();
            }
            if(("000000".equals(response.getReturncode())) && (response.getUserInfo() != null)) {
                Message msg = activity.handler.obtainMessage(1, response.getUserInfo());
                msg.sendToTarget();
            } else {
                activity.handleError(response, ApiErrorMessages.cardApiMessages, "ReviewUser", new ReviewUserLoadCallback(this));
            }
            if(("000000".equals(response2.getReturncode())) && (activity.handler != null)) {
                Message msg = activity.handler.obtainMessage(3, response2);
                msg.sendToTarget();
            }
            if(("000000".equals(response3.getReturncode())) && (activity.handler != null)) {
                Message msg = activity.handler.obtainMessage(4, response3);
                msg.sendToTarget();
            }
        } catch(Exception e) {
            LogUtil.reportError(activity, e.getMessage(), e);
        }
    }
}
