/*
 * Posted by ReviewUserBlacklistTask through the activity's handler, so the loading dialog is
 * dismissed on that handler's thread after the blacklist request returns.
 */
package com.belvelia.bb.act.hearts;

import com.selteza.common.widget.LoadingDialog;

class BlacklistDismissTask implements Runnable {
    final ReviewUserBlacklistTask task;
    private final LoadingDialog dialog;

    BlacklistDismissTask(ReviewUserBlacklistTask task, LoadingDialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    public void run() {
        dialog.dismiss();
    }
}
