/*
 * Worker-thread task that reports the viewed user with the given reason. When the call returns it
 * posts ReportDismissTask for the loading dialog. It then shows the report-success tip on return
 * code 000000, or hands the response to handleError with the feedback message table.
 */
package com.belvelia.bb.act.hearts;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.R;

class ReviewUserReportTask implements Runnable {
    final ReviewUserActivity activity;
    private final String reason;
    private final LoadingDialog dialog;

    ReviewUserReportTask(ReviewUserActivity activity, String reason, LoadingDialog dialog) {
        this.activity = activity;
        this.reason = reason;
        this.dialog = dialog;
    }

    public void run() {
        ApiService service = new ApiService();
        BaseResponse response = service.report(activity.user.getUserId(), reason);
        activity.handler.post(new ReportDismissTask(this, dialog));
        if("000000".equals(response.getReturncode())) {
            activity.showTipRes(R.string.report_success);
        } else {
            activity.handleError(response, ApiErrorMessages.feedbackApiMessages, "ReviewUser", true);
        }
    }
}
