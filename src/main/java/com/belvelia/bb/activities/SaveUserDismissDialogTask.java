/*
 * Dismisses the upload progress dialog. SaveUserTask posts it to the main looper right after the
 * upload call returns, before it checks the result.
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

class SaveUserDismissDialogTask implements Runnable {
    final SaveUserTask task;
    private final LoadingDialog dialog;

    SaveUserDismissDialogTask(SaveUserTask task, LoadingDialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
