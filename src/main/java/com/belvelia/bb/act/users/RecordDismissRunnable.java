/*
 * Posted by RecordSaveRunnable once the server has answered, whatever the result; it dismisses the
 * progress dialog on the handler's thread.
 */
package com.belvelia.bb.act.users;

import com.selteza.common.widget.LoadingDialog;

class RecordDismissRunnable implements Runnable {
    final RecordSaveRunnable saveRunnable;
    private final LoadingDialog progressDialog;

    RecordDismissRunnable(RecordSaveRunnable saveRunnable, LoadingDialog progressDialog) {
            this.saveRunnable = saveRunnable;
            this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
            progressDialog.dismiss();
    }
}
