/*
 * Click listener that starts SettingsActivity from MeActivity with an explicit intent and no
 * extras.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class OpenSettingsClickListener implements View.OnClickListener {
	final MeActivity activity;

	OpenSettingsClickListener(MeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent viceIntent = new Intent(activity, SettingsActivity.class);
		activity.startActivity(viceIntent);
	}
}
