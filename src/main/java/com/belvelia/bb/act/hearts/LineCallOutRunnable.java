/*
 * Wraps one message string as a Runnable, so that running it, on whatever thread it is queued to,
 * passes the string to the activity's onCallOutMessage.
 */
package com.belvelia.bb.act.hearts;

class LineCallOutRunnable implements Runnable {
    final LineCallOutActivity activity;
    private final String message;

    LineCallOutRunnable(LineCallOutActivity activity, String msg) {
        this.activity = activity;
        this.message = msg;
    }

    public void run() {
        activity.onCallOutMessage(message);
    }
}
