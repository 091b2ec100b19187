/*
 * Posted by UploadRunnable when a response has no data or an exception occurs; it only closes the
 * progress dialog on the main thread.
 */
package com.belvelia.bb.act.users;

import com.selteza.common.widget.LoadingDialog;

class DismissDialogRunnable implements Runnable {
    final UploadRunnable uploadTask;
    private final LoadingDialog progressDialog;

    DismissDialogRunnable(UploadRunnable uploadTask, LoadingDialog progressDialog) {
            this.uploadTask = uploadTask;
            this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
            progressDialog.dismiss();
    }
}
