/*
 * Click handler on the login screen that starts ForgetStep1Activity. The login activity is not
 * finished, so it stays beneath it.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class OpenForgetPasswordClick implements View.OnClickListener {
    final LoginActivity activity;

    OpenForgetPasswordClick(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Intent intent = new Intent(activity, ForgetStep1Activity.class);
        activity.startActivity(intent);
    }
}
