/*
 * When run, loads the fixed game centre index page into the activity's web view.
 */
package com.belvelia.bb.activities;

class GameCenterLoadRunnable implements Runnable {

    GameCenterLoadRunnable(GameCenter2Activity activity) {
        owner = activity;
    }

    @Override
    public void run() {
        owner.webView.loadUrl(
                "http://www.callservice.example/app/games/index.html");
    }

    final GameCenter2Activity owner;
}
