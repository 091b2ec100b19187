/*
 * Posts the recorded voice as a new dynamic with no text, count 0 and no images, then reports back
 * through the activity's handler. The dismiss runnable is queued whatever the return code. On the
 * success code the response data, if present, becomes the activity's dynamicInfo before
 * RecordFinishRunnable is queued to mark the activity saved and finish it.
 */
package com.belvelia.bb.act.users;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.InsertDynamicResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.bb.data.UserInfoMapper;
import com.belvelia.talk.util.LogUtil;

class RecordSaveRunnable implements Runnable {
    final RecordActivity activity;
    private final LoadingDialog progressDialog;

    RecordSaveRunnable(RecordActivity activity, LoadingDialog progressDialog) {
            this.activity = activity;
            this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
            try {
                    ApiService api = new ApiService();
                    InsertDynamicResponse ret = api.insertDynamic(null, 0, null, null, activity.voiceFile, activity.voiceTime);
                    if (activity.handler != null) {
                            activity.handler.post(new RecordDismissRunnable(this, progressDialog));
                    }

                    if ("000000".equals(ret.getReturncode())) {
                            if (ret.getData() != null) {
                                    // Assigned on this thread before the finish runnable is
                                    // posted, so that runnable runs after the field is set.
                                    activity.dynamicInfo = UserInfoMapper
                                                    .toUserDynamicInfo(ret.getData());
                            }

                            if (activity.handler != null) {
                                    activity.handler.post(new RecordFinishRunnable(this));
                            }
                    } else {
                            activity.handleError(ret, ApiErrorMessages.passwordApiMessages, "Main", true);
                    }
            } catch (Exception e) {
                    // An exception, such as one from a null response, is only reported; no
                    // runnable is posted from here.
                    LogUtil.reportError(activity.getApplication(), e.getMessage(), e);
            }

    }
}
