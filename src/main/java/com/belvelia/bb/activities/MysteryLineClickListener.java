/*
 * Tap handler that starts MysterylineActivity from the DiscoverActivity it was given, with no
 * extras.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

/**
 * Opens MysterylineActivity from the discover screen.
 */
class MysteryLineClickListener implements View.OnClickListener {
    final DiscoverActivity activity;

    MysteryLineClickListener(DiscoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MysterylineActivity.class);
        activity.startActivity(intent);
    }
}
