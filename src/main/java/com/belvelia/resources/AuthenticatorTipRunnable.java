/*
 * Shows a short toast with the stored message on the owning activity when run. It keeps the
 * activity until the posted task runs and does not check isDestroyed itself.
 */
package com.belvelia.resources;

class AuthenticatorTipRunnable implements Runnable {

    final BaseAuthenticatorActivity activity;
    private final String message;

    AuthenticatorTipRunnable(BaseAuthenticatorActivity baseAuthenticatorActivity, String message) {
        this.activity = baseAuthenticatorActivity;
        this.message = message;
    }

    /**
     * Main-thread half of showTipOnUi. Errors are swallowed without logging.
     */
    @Override public void run() {
        try {
            this.activity.showToast(this.message);
        } catch (Exception e) {
        }
    }
}
