/*
 * Runs on the main looper after a successful score fetch and makes Apps notify its callbacks.
 */
package com.belvelia.resources;

class AppInitDoneRunnable implements Runnable {

    final AppInitRunnable runnable;

    AppInitDoneRunnable(AppInitRunnable appInitRunnable) {
        this.runnable = appInitRunnable;
    }

    @Override public void run() {
        this.runnable.app.notifyCallbacks();
    }
}
