/*
 * Deferred task that calls the listen activity's performPlayNext with the autoPlay flag fixed when
 * the task was built.
 */
package com.belvelia.bb.activities;

class AutoPlayRunnable implements Runnable {
    final ListenActivity activity;
    private final boolean autoPlay;

    AutoPlayRunnable(final ListenActivity activity, final boolean autoPlay) {
        this.activity = activity;
        this.autoPlay = autoPlay;
    }

    @Override
    public void run() {
        activity.performPlayNext(autoPlay);
    }
}
