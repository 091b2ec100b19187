package com.belvelia.bb.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens MeChargeMakeActivity on click (from the Me and the discover screens).
 */
class OpenChargeMakeClickListener implements View.OnClickListener {
	final Activity activity;

	OpenChargeMakeClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent chargeMakeIntent = new Intent(activity, MeChargeMakeActivity.class);
		activity.startActivity(chargeMakeIntent);
	}
}
