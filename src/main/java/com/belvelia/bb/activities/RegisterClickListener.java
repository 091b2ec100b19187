/*
 * Opens the first registration step from the start screen, leaving the start screen open
 * underneath because it is not finished.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class RegisterClickListener implements View.OnClickListener {
    final StartMeActivity activity;

    RegisterClickListener(StartMeActivity startMeActivity) {
        this.activity = startMeActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RegStep1Activity.class);
        activity.startActivity(intent);
    }
}
