/*
 * Refetches the user info and the dynamic feed. A successful user info is stored on the user state
 * and sent to the activity's handler as message 1, and a successful dynamic response is sent as
 * message 3. Failure codes are ignored, and exceptions are reported against the application.
 */
package com.belvelia.bb.activities;

import android.os.Message;

import com.selteza.api.ApiService;
import com.selteza.api.model.DynamicResponse;
import com.selteza.api.model.UserInfoResponse;
import com.belvelia.talk.util.LogUtil;

class UserInfoFetchTask implements Runnable {
    UserInfoFetchTask(final UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        try {
            ApiService service = new ApiService();
            // Both requests run before either result is checked, so a failed user info still lets
            // a successful dynamic result through.
            UserInfoResponse response = service.getUserInfo(null);

            DynamicResponse dynamicResponse = service.getDynamic(null);

            if ("000000".equals(response.getReturncode())
                    && response.getUserInfo() != null) {
                //刷新本地存储的UserInfo
                activity.userState.setUserInfo(response.getUserInfo());

                if (activity.handler != null) {
                    Message msg = new Message();
                    msg.obj = response.getUserInfo();
                    msg.what = 1;

                    activity.handler.sendMessage(msg);
                }
            }

            if ("000000".equals(dynamicResponse.getReturncode())) {
                if (activity.handler != null) {
                    Message msg = activity.handler.obtainMessage(3, dynamicResponse);
                    msg.sendToTarget();
                }
            }
        } catch (Exception e) {
            LogUtil.reportError(activity.getApplication(), e.getMessage(), e);
        }
    }

    final UserActivity activity;
}
