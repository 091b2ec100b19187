/*
 * Posted when a game browser page finishes loading. It closes the activity's loading dialog and
 * clears the field so the dialog is closed only once, ignoring any exception.
 */
package com.belvelia.bb.activities;

class DismissGameDialogRunnable implements Runnable {

    DismissGameDialogRunnable(GameBrowserWebViewClient client) {
        owner = client;
    }

    @Override
    public void run() {
        try {
            if (owner.owner.loadingDialog != null) {
                owner.owner.loadingDialog.dismiss();
                owner.owner.loadingDialog = null;
            }
        } catch (Exception e) {
        }
    }

    final GameBrowserWebViewClient owner;
}
