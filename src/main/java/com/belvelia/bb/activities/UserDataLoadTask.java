/*
 * Loads profile data for the user activity with four API calls made one after another: tags, user
 * info, fans and flower counts, and the dynamic feed. After all four return, it posts dismissal of
 * the loading dialog and then handles each result. Tags go to a static shared list, user info is
 * stored and sent to the handler as message 1, and successful fans and dynamic responses are sent
 * as messages 2 and 3. Only a user info failure reaches handleError.
 */
package com.belvelia.bb.activities;

import android.os.Message;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.DynamicResponse;
import com.selteza.api.model.FansFlowerResponse;
import com.selteza.api.model.TagsResponse;
import com.selteza.api.model.UserInfoResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.ProfileUtils;

import java.util.Arrays;

class UserDataLoadTask implements Runnable {
    private final LoadingDialog dialog;

    UserDataLoadTask(final UserActivity activity, final LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {

        try {
            ApiService service = new ApiService();

            TagsResponse areaResponse = service.getTags();
            UserInfoResponse response = service.getUserInfo(null);
            FansFlowerResponse fansFlowerResponse = service.fansAndFlower(null);
            DynamicResponse dynamicResponse = service.getDynamic(null);

            // An exception in any of the four calls jumps to the catch before this post. Without a
            // handler, the dialog is not dismissed here.
            if (activity.handler != null) {
                activity.handler.post(new DialogDismissTask(this, dialog));
            }

            if ("000000".equals(areaResponse.getReturncode())) {
                // ProfileUtils.tags is static, so the list is shared app-wide and is replaced only
                // on success. Arrays.asList returns a fixed-size view backed by the response's
                // array.
                ProfileUtils.tags = Arrays.asList(areaResponse.getTags());
            }

            if ("000000".equals(response.getReturncode())
                    && response.getUserInfo() != null) {
                //刷新本地存储的UserInfo
                activity.userState.setUserInfo(response.getUserInfo());

                // Message codes: 1 is user info, 2 is fans and flower, 3 is the dynamic feed. The
                // handler has to read them with the same meaning.
                if (activity.handler != null) {
                    Message msg = new Message();
                    msg.obj = response.getUserInfo();
                    msg.what = 1;

                    activity.handler.sendMessage(msg);
                }

            } else {
                activity.handleError(response,
                        ApiErrorMessages.cardApiMessages);
            }

            // A failed fans or dynamic response sends no message and is not reported.
            if ("000000".equals(fansFlowerResponse.getReturncode())) {
                if (activity.handler != null) {
                    Message msg = activity.handler.obtainMessage(2, fansFlowerResponse);
                    msg.sendToTarget();
                }
            }

            if ("000000".equals(dynamicResponse.getReturncode())) {
                if (activity.handler != null) {
                    Message msg = activity.handler.obtainMessage(3, dynamicResponse);
                    msg.sendToTarget();
                }
            }

        } catch (Exception e) {
            LogUtil.reportError(activity, e.getMessage(), e);
        }
    }

    final UserActivity activity;
}
