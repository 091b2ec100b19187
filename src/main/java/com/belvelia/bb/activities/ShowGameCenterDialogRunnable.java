/*
 * Posted when a game centre page starts loading. It shows the loading dialog if the activity still
 * has one, ignoring any exception.
 */
package com.belvelia.bb.activities;

class ShowGameCenterDialogRunnable implements Runnable {

    ShowGameCenterDialogRunnable(GameCenterWebViewClient client) {
        owner = client;
    }

    @Override
    public void run() {
        try {
            if (owner.owner.loadingDialog != null) {
                owner.owner.loadingDialog.show();
            }
        } catch (Exception e) {
        }
    }

    final GameCenterWebViewClient owner;
}
