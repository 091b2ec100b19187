/*
 * Closes the loading dialog that QueryUserTask shows. QueryUserTask posts it to the owner's
 * handler, so the dismiss runs on that handler's thread.
 */
package com.belvelia.bb.act.hearts;

import com.selteza.common.widget.LoadingDialog;

class DismissDialogRunnable implements Runnable {
    private final LoadingDialog dialog;

    DismissDialogRunnable(QueryUserTask queryUserTask, LoadingDialog loadingDialog) {
        owner = queryUserTask;
        dialog = loadingDialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
    final QueryUserTask owner;

}
