/*
 * Click listener that starts ColorRingActivity from MeActivity with an explicit intent and no
 * extras.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class OpenColorRingClickListener implements View.OnClickListener {
	final MeActivity activity;

	OpenColorRingClickListener(MeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent viceIntent = new Intent(activity, ColorRingActivity.class);
		activity.startActivity(viceIntent);
	}
}
