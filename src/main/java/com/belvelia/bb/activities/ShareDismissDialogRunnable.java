/*
 * Closes the invitation loading dialog; ShareRequestRunnable posts it to the main looper because
 * the request itself runs on a background thread.
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

class ShareDismissDialogRunnable implements Runnable {
    private final LoadingDialog dialog;
    final ShareRequestRunnable owner;

    ShareDismissDialogRunnable(ShareRequestRunnable shareRequestRunnable, LoadingDialog dialog) {
        this.owner = shareRequestRunnable;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
