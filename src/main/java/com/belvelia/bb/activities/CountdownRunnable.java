/*
 * Runs on a worker thread and drives the resend button countdown. It posts one
 * CountdownTickRunnable per second to the main looper, then one CountdownFinishRunnable.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

class CountdownRunnable implements Runnable {

    CountdownRunnable(ForgetStep2Activity forgetstep2activity, final String phoneNumber, final String doneText) {
        owner = forgetstep2activity;
        this.phoneNumber = phoneNumber;
        this.doneText = doneText;
    }

    public void run() {
        // i runs from 60 down to 0 inclusive, so 61 ticks are posted about a second apart. An
        // interrupted sleep is ignored and the count goes on.
        int i = 60;
        do {
            new Handler(owner.getMainLooper()).post(
                    new CountdownTickRunnable(this, phoneNumber, i));
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException ex) {
            }
            i--;
        } while (i > -1);
        new Handler(owner.getMainLooper()).post(
                new CountdownFinishRunnable(this, doneText));
    }

    private final String doneText;
    /**
     * Handed to each tick as its format string.
     */
    private final String phoneNumber;
    final ForgetStep2Activity owner;
}
