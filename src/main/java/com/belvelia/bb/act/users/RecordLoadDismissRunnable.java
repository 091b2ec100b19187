/*
 * Posted by RecordLoadRunnable as soon as the upload call returns, on success or error, to dismiss
 * its progress dialog.
 */
package com.belvelia.bb.act.users;

import com.selteza.common.widget.LoadingDialog;

class RecordLoadDismissRunnable implements Runnable {
    final RecordLoadRunnable loadRunnable;
    private final LoadingDialog progressDialog;

    RecordLoadDismissRunnable(RecordLoadRunnable loadRunnable, LoadingDialog progressDialog) {
            this.loadRunnable = loadRunnable;
            this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
            progressDialog.dismiss();
    }
}
