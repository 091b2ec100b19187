/*
 * Runs on the main looper and calls refresh on the main tab activity held by Apps.
 */
package com.belvelia.resources;

class RefreshDoneRunnable implements Runnable {

    final RefreshRunnable runnable;

    RefreshDoneRunnable(RefreshRunnable refreshRunnable) {
        this.runnable = refreshRunnable;
    }

    @Override public void run() {
        this.runnable.app.mainTabActivity.refresh();
    }
}
