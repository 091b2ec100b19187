/*
 * Runnable that the user data load task posts to the activity's handler so the loading dialog is
 * dismissed on that handler's thread.
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

class DialogDismissTask implements Runnable {
    DialogDismissTask(final UserDataLoadTask task, final LoadingDialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }

    final UserDataLoadTask task;
    private final LoadingDialog dialog;
}
