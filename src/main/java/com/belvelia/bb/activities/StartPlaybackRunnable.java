/*
 * Starts the listen activity's player at zero volume and then calls fadeInVolume, so playback
 * begins silent instead of at full level.
 */
package com.belvelia.bb.activities;

class StartPlaybackRunnable implements Runnable {
    final ListenActivity activity;

    StartPlaybackRunnable(final ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mediaPlayer.setVolume(0.0f, 0.0f);
        activity.mediaPlayer.start();
        activity.fadeInVolume();
    }
}
