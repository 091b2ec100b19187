package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

/**
 * Opens MeChargeMakeActivity from the Me screen on click.
 */
class OpenChargeMakeClickListener implements View.OnClickListener {
	final MeActivity activity;

	OpenChargeMakeClickListener(MeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent chargeMakeIntent = new Intent(activity, MeChargeMakeActivity.class);
		activity.startActivity(chargeMakeIntent);
	}
}
