/*
 * Click handler on the login screen that starts RegStep1Activity, leaving the login activity
 * running underneath.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class OpenRegisterClick implements View.OnClickListener {
    final LoginActivity activity;

    OpenRegisterClick(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(activity, RegStep1Activity.class);
        activity.startActivity(intent);
    }
}
