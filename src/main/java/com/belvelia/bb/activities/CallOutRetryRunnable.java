package com.belvelia.bb.activities;

/**
 * Posted task that refreshes the activity held by CallOutRetryListener.
 */
class CallOutRetryRunnable implements Runnable {
    final CallOutRetryListener owner;

    CallOutRetryRunnable(CallOutRetryListener callOutRetryListener) {
        this.owner = callOutRetryListener;
    }

    @Override
    public void run() {
        owner.activity.startLoader();
    }
}
