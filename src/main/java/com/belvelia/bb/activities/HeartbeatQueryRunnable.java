/*
 * Worker-thread call that sends attention for the user's title and updates the LookUserInfo it was
 * given.
 */
package com.belvelia.bb.activities;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.talk.util.LogUtil;

class HeartbeatQueryRunnable implements Runnable {

    HeartbeatQueryRunnable(HeartbeatActivity heartbeatactivity, final LookUserInfo info) {
        owner = heartbeatactivity;
        this.info = info;
    }

    public void run() {
        try {
            ApiService service = new ApiService();
            BaseResponse response = service.attention(info.getTitle());
            // 000000 sets the score to 1. Other codes go to handleError with deviceApiMessages.
            if ("000000".equals(response.getReturncode())) {
                info.setScore(1);
            } else {
                owner.handleError(response, ApiErrorMessages.deviceApiMessages, "Main", true);
            }
        } catch (Exception ex) {
            LogUtil.reportError(owner.getApplication(), ex.getMessage(), ex);
        } finally {
            info.setChecked(false);
            owner.handler.obtainMessage(18).sendToTarget();
        }
    }

    final HeartbeatActivity owner;
    private final LookUserInfo info;
}
