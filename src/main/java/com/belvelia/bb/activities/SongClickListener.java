/*
 * Tap handler that starts DiscoverSongActivity from the DiscoverActivity it was given, with no
 * extras.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

/**
 * Opens the song page (DiscoverSongActivity) from the discover screen.
 */
class SongClickListener implements View.OnClickListener {
    final DiscoverActivity activity;

    SongClickListener(DiscoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, DiscoverSongActivity.class);
        activity.startActivity(intent);
    }
}
