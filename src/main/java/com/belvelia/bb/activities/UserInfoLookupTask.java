/*
 * Calls ApiService.cancelAttention with the user's title. On return code "000000" the user's score
 * is set to 0, and other codes go to handleError. Whatever the outcome, the finally block clears
 * the user's checked flag and sends message 18 to the activity's handler.
 */
package com.belvelia.bb.activities;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.talk.util.LogUtil;

class UserInfoLookupTask implements Runnable {
    private final LookUserInfo userInfo;
    final HeartbeatActivity activity;

    UserInfoLookupTask(HeartbeatActivity activity, LookUserInfo userInfo) {
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public void run() {
        try {
			BaseResponse response = new ApiService().cancelAttention(userInfo.getTitle());
			if ("000000".equals(response.getReturncode())){
				userInfo.setScore(0);
			}else {
				activity.handleError(response, ApiErrorMessages.minimalApiMessages, "Main", true);
			}
		} catch (Exception e) {
			LogUtil.reportError(activity.getApplication(), e.getMessage(), e);
		} finally{
			// Because this runs in finally, the flag resets and the handler is notified after
			// success, after error codes and after exceptions alike.
			userInfo.setChecked(false) ;
			activity.handler.obtainMessage(18).sendToTarget();
		}
    }
}
