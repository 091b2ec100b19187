/*
 * Posted by UploadRunnable when the dynamic is rejected; it only dismisses the progress dialog and
 * leaves the activity open for the error shown by handleError.
 */
package com.belvelia.bb.act.users;

import com.selteza.common.widget.LoadingDialog;

class DismissDialogOnErrorRunnable implements Runnable {
    final UploadRunnable uploadTask;
    private final LoadingDialog progressDialog;

    DismissDialogOnErrorRunnable(UploadRunnable uploadTask, LoadingDialog progressDialog) {
            this.uploadTask = uploadTask;
            this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
            progressDialog.dismiss();
    }
}
