/*
 * Runs on the main thread after a successful upload: it closes the progress dialog, then finishes
 * the editing activity held by the upload task.
 */
package com.belvelia.bb.act.users;

import com.selteza.common.widget.LoadingDialog;

class DismissAndFinishRunnable implements Runnable {
    final UploadRunnable uploadTask;
    private final LoadingDialog progressDialog;

    DismissAndFinishRunnable(UploadRunnable uploadTask, LoadingDialog progressDialog) {
            this.uploadTask = uploadTask;
            this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
            progressDialog.dismiss();
            uploadTask.activity.finish();
    }
}
