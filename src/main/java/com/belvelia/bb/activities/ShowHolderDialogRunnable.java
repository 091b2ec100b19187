/*
 * Shows the events activity's loading dialog if the field is still set, ignoring any exception.
 */
package com.belvelia.bb.activities;

class ShowHolderDialogRunnable implements Runnable {

    ShowHolderDialogRunnable(EventsZxdgWebViewClient client) {
        owner = client;
    }

    @Override
    public void run() {
        try {
            if (owner.activity.loadingDialog != null) {
                owner.activity.loadingDialog.show();
            }
        } catch (Exception e) {
        }
    }

    final EventsZxdgWebViewClient owner;
}
