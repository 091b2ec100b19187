/*
 * Dialog button handler that sets Apps.loginAccount to "Main" before starting StartMeActivity, so
 * the value is already in place when that activity starts.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;
import android.content.Intent;

import com.belvelia.resources.Apps;

/**
 * Opens StartMeActivity from the main screen.
 */
class StartMeDialogListener implements DialogInterface.OnClickListener {
    final MainTabActivity activity;

    StartMeDialogListener(final MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Apps.loginAccount = "Main";
        Intent i = new Intent(activity, StartMeActivity.class);
        activity.startActivity(i);
    }
}
