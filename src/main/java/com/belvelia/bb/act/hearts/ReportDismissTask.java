/*
 * Posted by ReviewUserReportTask through the activity's handler, so the loading dialog closes on
 * that handler's thread after the report request returns.
 */
package com.belvelia.bb.act.hearts;

import com.selteza.common.widget.LoadingDialog;

class ReportDismissTask implements Runnable {
    final ReviewUserReportTask task;
    private final LoadingDialog dialog;

    ReportDismissTask(ReviewUserReportTask task, LoadingDialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    public void run() {
        dialog.dismiss();
    }
}
