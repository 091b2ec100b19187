/*
 * Closes the given loading dialog. SubmitFormTask posts it to the main looper once the profile
 * update call has returned.
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

class DismissProgressTask implements Runnable {
    final SubmitFormTask task;
    private final LoadingDialog dialog;

    DismissProgressTask(SubmitFormTask task, LoadingDialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
