/*
 * CallOutLoadRunnable posts this to the main looper after a 000000 return code. It starts a daemon
 * thread running DelayedPostRunnable and keeps that thread in the activity's waitThread.
 */
package com.belvelia.bb.activities;

class HeartbeatStartThreadRunnable implements Runnable {

    HeartbeatStartThreadRunnable(CallOutLoadRunnable runnable) {
        owner = runnable;
    }

    @Override
    public void run() {
        owner.activity.waitThread = new Thread(new DelayedPostRunnable(this));
        owner.activity.waitThread.setDaemon(true);
        owner.activity.waitThread.start();
    }

    final CallOutLoadRunnable owner;
}
