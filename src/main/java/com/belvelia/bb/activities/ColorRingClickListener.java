/*
 * Opens ColorRingActivity on any click, using the held TalkActivity both as the intent's context
 * and as the activity that starts it.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class ColorRingClickListener implements View.OnClickListener {
    final TalkActivity activity;

    ColorRingClickListener(TalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ColorRingActivity.class);
        activity.startActivity(intent);
    }
}
