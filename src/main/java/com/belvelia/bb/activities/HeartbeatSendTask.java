/*
 * Calls ApiService.qiuliaoActive with the user's title and the count, then branches on the return
 * code. "000000" sends message 19 carrying the data string to the activity's handler, "500013"
 * goes to HeartbeatActivity.retryLogin, and any other code goes to handleError. Exceptions are
 * reported against the application context.
 */
package com.belvelia.bb.activities;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.talk.util.LogUtil;

class HeartbeatSendTask implements Runnable {
    final HeartbeatActivity activity;
    private final LookUserInfo userInfo;
    private final String data;
    private final int count ;
    HeartbeatSendTask(HeartbeatActivity activity, LookUserInfo userInfo, int count, String heartbeat) {
        this.activity = activity;
        this.userInfo = userInfo;
        this.count = count;
        this.data = heartbeat;
    }

    @Override
    public void run() {
        try {
            // The call blocks the thread running this Runnable; on success the result is handed to
            // activity.handler instead of touching views here.
            BaseResponse response = new ApiService().qiuliaoActive(userInfo.getTitle(), count);
            // Comparing from the literal side keeps a null return code from throwing; such a code
            // falls through to handleError.
            if ("000000".equals(response.getReturncode())){
                activity.handler.obtainMessage(19, data).sendToTarget();
            }else if ("500013".equals(response.getReturncode())){
                HeartbeatActivity.retryLogin(activity, userInfo);
            }else {
                activity.handleError(response, ApiErrorMessages.identityApiMessages, "Main", true);
            }
        } catch (Exception e) {
            LogUtil.reportError(activity.getApplication(), e.getMessage(), e);
        }
    }
}
