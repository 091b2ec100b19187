/*
 * Shows the update prompt dialog with the stored message on the owning activity when run. It keeps
 * both until the posted task executes and does not recheck the destroyed flag the callers tested.
 */
package com.belvelia.resources;

class AuthenticatorUpdateAlertRunnable implements Runnable {

    final BaseAuthenticatorActivity activity;
    private final String message;

    AuthenticatorUpdateAlertRunnable(BaseAuthenticatorActivity baseAuthenticatorActivity, String message) {
        this.activity = baseAuthenticatorActivity;
        this.message = message;
    }

    /**
     * Main-thread half of showUpdateAlertOnUi. Errors are swallowed without logging.
     */
    @Override public void run() {
        try {
            this.activity.showUpdateDialog(this.message);
        } catch (Exception e) {
        }
    }
}
