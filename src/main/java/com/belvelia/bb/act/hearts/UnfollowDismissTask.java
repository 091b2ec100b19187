/*
 * Posted by ReviewUserUnfollowTask through the activity's handler, so the loading dialog closes on
 * that handler's thread after the unfollow request returns.
 */
package com.belvelia.bb.act.hearts;

import com.selteza.common.widget.LoadingDialog;

class UnfollowDismissTask implements Runnable {
    final ReviewUserUnfollowTask task;
    private final LoadingDialog dialog;

    UnfollowDismissTask(ReviewUserUnfollowTask task, LoadingDialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    public void run() {
        dialog.dismiss();
    }
}
