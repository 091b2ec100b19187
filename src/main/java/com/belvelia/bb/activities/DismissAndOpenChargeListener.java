/*
 * Closes the given dialog and then opens MeChargeMakeActivity.
 */
package com.belvelia.bb.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class DismissAndOpenChargeListener implements View.OnClickListener {
    final HeartbeatActivity activity;

    private final AlertDialog dialog ;
    
    DismissAndOpenChargeListener(HeartbeatActivity activity, AlertDialog dialog ) {
		this.activity = activity;
		this.dialog = dialog ;
    }

    @Override
    public void onClick(View v) {
	dialog.dismiss();
	// The Intent is built from the application context but started from the activity; it names its
	// target class explicitly.
	Intent intent = new Intent(activity.getApplication(), MeChargeMakeActivity.class);
	activity.startActivity(intent);
    }
}
