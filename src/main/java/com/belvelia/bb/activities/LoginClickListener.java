/*
 * Opens the login screen from the start screen; the start screen stays on the back stack, since
 * nothing finishes it here.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final StartMeActivity activity;

    LoginClickListener(StartMeActivity startMeActivity) {
        this.activity = startMeActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
