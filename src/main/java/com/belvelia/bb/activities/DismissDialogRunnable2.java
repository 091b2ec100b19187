package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

/**
 * Posted to the main looper so the loading dialog is dismissed on the UI thread.
 */
class DismissDialogRunnable2 implements Runnable {
    final LoginTask parent;
    private final LoadingDialog dialog;

    DismissDialogRunnable2(LoginTask parent, final LoadingDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
