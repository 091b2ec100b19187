/*
 * Posts a RefreshDoneRunnable to the main looper, so the main-tab refresh can be requested from
 * any thread.
 */
package com.belvelia.resources;

import android.os.Handler;

class RefreshRunnable implements Runnable {

    final Apps app;

    RefreshRunnable(Apps apps) {
        this.app = apps;
    }

    @Override public void run() {
        Handler handler = new Handler(this.app.getMainLooper());
        handler.post(new RefreshDoneRunnable(this));
    }
}
