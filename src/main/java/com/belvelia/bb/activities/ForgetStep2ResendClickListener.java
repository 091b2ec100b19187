/*
 * Forwards a click on the resend button to the activity's resendCode, with no checks of its own.
 */
package com.belvelia.bb.activities;

import android.view.View;

class ForgetStep2ResendClickListener implements View.OnClickListener {

    ForgetStep2ResendClickListener(ForgetStep2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.resendCode();
    }

    final ForgetStep2Activity activity;
}
