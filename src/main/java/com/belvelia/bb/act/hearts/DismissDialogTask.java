/*
 * Runnable that closes a loading dialog; LoadAskChatTask posts it to the fragment's handler once
 * its request returns.
 */
package com.belvelia.bb.act.hearts;

import com.selteza.common.widget.LoadingDialog;

class DismissDialogTask implements Runnable {
    final LoadAskChatTask task;

    private final LoadingDialog dialog;

    DismissDialogTask(LoadAskChatTask t, LoadingDialog d) {
        this.task = t;
        this.dialog = d;
    }

    public void run() {
        this.dialog.dismiss();
    }
}
