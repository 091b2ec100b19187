package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

/**
 * Posted to the main looper, so the loading dialog is dismissed on the UI thread.
 */
class DismissDialogRunnable3 implements Runnable {
    private final LoadingDialog dialog;
    final ShareRequestRunnable owner;

    DismissDialogRunnable3(ShareRequestRunnable shareRequestRunnable, LoadingDialog dialog) {
        this.owner = shareRequestRunnable;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
