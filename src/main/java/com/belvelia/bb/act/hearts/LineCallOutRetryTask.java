/*
 * Body of the retry thread: it reaches the activity through the listener that created it and calls
 * retryCallOut.
 */
package com.belvelia.bb.act.hearts;

class LineCallOutRetryTask implements Runnable {
    final LineCallOutRetryListener owner;

    LineCallOutRetryTask(LineCallOutRetryListener owner) {
        this.owner = owner;
    }

    public void run() {
        owner.activity.retryCallOut();
    }
}
