/*
 * Loads a fixed friend page address into the color ring activity's WebView when run.
 */
package com.belvelia.bb.activities;

class LoadFriendPageTask implements Runnable {
    final ColorRingActivity activity;

    LoadFriendPageTask(ColorRingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.webView.loadUrl("http://m.diyring.cc/friend/YOUR_PARTNER_ID");
    }
}
