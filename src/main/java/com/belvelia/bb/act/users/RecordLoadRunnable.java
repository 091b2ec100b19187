/*
 * Uploads the recorded voice as the user's signature through the API service, then hands the
 * results to the main thread through the activity's handler. The dialog-dismiss runnable is posted
 * first; on the success code the returned voice URL is stored, then RecordLoadFinishRunnable is
 * posted.
 */
package com.belvelia.bb.act.users;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.VoiceUrlResult;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.talk.util.LogUtil;

class RecordLoadRunnable implements Runnable {
    final RecordActivity activity;
    private final LoadingDialog progressDialog;

    RecordLoadRunnable(RecordActivity activity, LoadingDialog progressDialog) {
            this.activity = activity;
            this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
            try {
                    ApiService api = new ApiService();
                    VoiceUrlResult ret = api.uploadSignature(null, activity.voiceFile, activity.voiceTime);

                    // With a null handler nothing is posted, so neither the dialog nor the
                    // activity is touched.
                    if (activity.handler != null) {
                            activity.handler.post(new RecordLoadDismissRunnable(this, progressDialog));
                    }

                    if ("000000".equals(ret.getReturncode())) {
                            activity.voiceUrl = ret.getVoiceUrl();
                            if (activity.handler != null) {
                                    activity.handler.post(new RecordLoadFinishRunnable(this));
                            }
                    } else {
                            // Any other return code goes to handleError with the password message
                            // table; the dialog has already been queued for dismissal.
                            activity.handleError(ret, ApiErrorMessages.passwordApiMessages, "Main", true);
                    }
            } catch (Exception e) {
                    LogUtil.reportError(activity.getApplication(), e.getMessage(), e);
            }

    }
}
