/*
 * Forwards each non-null user info event to the activity's handler as message 1, the same code the
 * load tasks use. Null events are ignored, and exceptions, including those from a null handler,
 * are reported.
 */
package com.belvelia.bb.activities;

import android.os.Message;

import com.selteza.api.model.UserInfo;
import com.belvelia.bb.data.DataListenerAdapter;
import com.belvelia.talk.util.LogUtil;

class UserInfoResultHandler extends DataListenerAdapter {
    UserInfoResultHandler(final UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventReceived(UserInfo obj) {
        if (obj != null) {
            try {
                Message msg = new Message();
                msg.obj = obj;
                msg.what = 1;

                activity.handler.sendMessage(msg);
            } catch (Exception e) {
                LogUtil.reportError(activity, e.getMessage(), e);
            }
        }
    }

    final UserActivity activity;
}
