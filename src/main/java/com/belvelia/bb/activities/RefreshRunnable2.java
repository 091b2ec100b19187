package com.belvelia.bb.activities;

/**
 * Posted task that refreshes the activity held by CallOutConfirmListener2.
 */
class RefreshRunnable2 implements Runnable {
    final CallOutConfirmListener2 owner;

    RefreshRunnable2(CallOutConfirmListener2 callOutConfirmListener2) {
        this.owner = callOutConfirmListener2;
    }

    @Override
    public void run() {
        owner.activity.startLoader();
    }
}
