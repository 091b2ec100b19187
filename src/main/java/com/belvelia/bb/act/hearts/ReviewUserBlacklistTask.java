/*
 * Worker-thread task that asks the API to add the viewed user to the blacklist. Once the call
 * returns it posts BlacklistDismissTask for the loading dialog. It then shows the success tip, or
 * it hands the response to handleError with the cancel message table.
 */
package com.belvelia.bb.act.hearts;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.R;

class ReviewUserBlacklistTask implements Runnable {
    final ReviewUserActivity activity;
    private final LoadingDialog dialog;

    ReviewUserBlacklistTask(ReviewUserActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void run() {
        ApiService service = new ApiService();
        BaseResponse response = service.addBlacklist(activity.user.getUserId());
        // The dismiss is posted before the branch below, so the dialog closes for both the success
        // and the error outcome.
        activity.handler.post(new BlacklistDismissTask(this, dialog));
        // Only return code 000000 counts as success; every other code goes to handleError.
        if("000000".equals(response.getReturncode())) {
            activity.showTipRes(R.string.addblacklist_success);
        } else {
            activity.handleError(response, ApiErrorMessages.cancelApiMessages, "ReviewUser", true);
        }
    }
}
