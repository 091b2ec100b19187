/*
 * Posted by checkUpdate from other threads; it runs startUpdateCheck on the main thread and drops
 * any exception it throws.
 */
package com.belvelia.resources;

class UpdateCheckRunnable implements Runnable {

    final BaseAuthenticatorActivity activity;

    UpdateCheckRunnable(BaseAuthenticatorActivity baseAuthenticatorActivity) {
        this.activity = baseAuthenticatorActivity;
    }

    @Override public void run() {
        try {
            this.activity.startUpdateCheck();
        } catch (Exception e) {
        }
    }
}
