/*
 * Carries an alert's message and alignment to the main thread when showAlertOnUi is called from
 * another thread, then shows the dialog there.
 */
package com.belvelia.resources;

import com.belvelia.bb.widget.AlertDialogs;

class AuthenticatorAlertRunnable implements Runnable {

    final BaseAuthenticatorActivity activity;
    private final String message;
    private final AlertDialogs.AlertAlignment gravity;

    AuthenticatorAlertRunnable(BaseAuthenticatorActivity baseAuthenticatorActivity, String message, AlertDialogs.AlertAlignment gravity) {
        this.activity = baseAuthenticatorActivity;
        this.message = message;
        this.gravity = gravity;
    }

    @Override public void run() {
        // Any exception from building or showing the dialog is dropped here, so it does not
        // propagate to the main looper.
        try {
            this.activity.showAlertDialog(this.message, this.gravity);
        } catch (Exception e) {
        }
    }
}
