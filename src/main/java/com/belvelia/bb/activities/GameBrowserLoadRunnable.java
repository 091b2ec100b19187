/*
 * Loads the activity's url field into its web view.
 */
package com.belvelia.bb.activities;

class GameBrowserLoadRunnable implements Runnable {

    GameBrowserLoadRunnable(GameBrowserActivity activity) {
        owner = activity;
    }

    @Override
    public void run() {
        owner.webView.loadUrl(owner.url);
    }

    final GameBrowserActivity owner;
}
