/*
 * Main-thread task that LoginTask posts to dismiss the loading dialog that LoginClick showed. It
 * is queued before any success handling.
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

class LoginDismissDialogRunnable implements Runnable {
    final LoginTask parent;
    private final LoadingDialog dialog;

    LoginDismissDialogRunnable(LoginTask parent, final LoadingDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
