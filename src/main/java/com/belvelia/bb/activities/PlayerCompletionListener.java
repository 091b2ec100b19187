/*
 * Completion listener that calls playNext(false) on the listen activity when the current track
 * finishes.
 */
package com.belvelia.bb.activities;

import android.media.MediaPlayer;

class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    final ListenActivity activity;

    PlayerCompletionListener(final ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.playNext(false);
    }
}
