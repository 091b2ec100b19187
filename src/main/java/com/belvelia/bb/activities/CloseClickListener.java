/*
 * Closes the start screen when its close control is tapped, returning to whatever activity lies
 * beneath it.
 */
package com.belvelia.bb.activities;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final StartMeActivity activity;

    CloseClickListener(StartMeActivity startMeActivity) {
        this.activity = startMeActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
