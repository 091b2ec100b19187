/*
 * Closes the loading dialog of the activity behind an EventsZxdgWebViewClient and clears the
 * field, so a second run does nothing. Any exception is ignored.
 */
package com.belvelia.bb.activities;

class DismissHolderDialogRunnable implements Runnable {

    DismissHolderDialogRunnable(EventsZxdgWebViewClient client) {
        owner = client;
    }

    @Override
    public void run() {
        try {
            if (owner.activity.loadingDialog != null) {
                owner.activity.loadingDialog.dismiss();
                owner.activity.loadingDialog = null;
            }
        } catch (Exception e) {
        }
    }

    final EventsZxdgWebViewClient owner;
}
