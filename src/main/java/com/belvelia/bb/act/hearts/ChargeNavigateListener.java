/*
 * Handles a click on a dialog button on the review-user screen. It closes the dialog first, then
 * builds the intent from the application context and starts MeChargeMakeActivity from the
 * activity.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.belvelia.bb.activities.MeChargeMakeActivity;

class ChargeNavigateListener implements View.OnClickListener {
    final ReviewUserActivity activity;
    private final AlertDialog dialog;

    ChargeNavigateListener(ReviewUserActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(activity.getApplication(), MeChargeMakeActivity.class);
        activity.startActivity(intent);
    }
}
