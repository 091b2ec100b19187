/*
 * Posted when a game centre page finishes loading. It closes the loading dialog once and then
 * records a "play_games" event with FlowerCollector, ignoring any exception.
 */
package com.belvelia.bb.activities;

import com.iflytek.sunflower.FlowerCollector;

class DismissGameCenterDialogRunnable implements Runnable {

    DismissGameCenterDialogRunnable(GameCenterWebViewClient client) {
        owner = client;
    }

    @Override
    public void run() {
        try {
            if (owner.owner.loadingDialog != null) {
                owner.owner.loadingDialog.dismiss();
                // Clearing the field makes later show or dismiss runnables find null and do
                // nothing.
                owner.owner.loadingDialog = null;
            }
            FlowerCollector.onEvent(owner.owner, "play_games");
        } catch (Exception e) {
        }
    }

    final GameCenterWebViewClient owner;
}
