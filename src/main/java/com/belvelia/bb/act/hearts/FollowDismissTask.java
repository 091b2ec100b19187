/*
 * Posted by ReviewUserFollowTask through the activity's handler, so the loading dialog closes on
 * that handler's thread after the follow request returns.
 */
package com.belvelia.bb.act.hearts;

import com.selteza.common.widget.LoadingDialog;

class FollowDismissTask implements Runnable {
    final ReviewUserFollowTask task;
    private final LoadingDialog dialog;

    FollowDismissTask(ReviewUserFollowTask task, LoadingDialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    public void run() {
        dialog.dismiss();
    }
}
