/*
 * Starts SettingsActivity from MeActivity with an explicit intent, doing the same as
 * OpenSettingsClickListener.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class OpenSettingsFromMeClickListener implements View.OnClickListener {
	final MeActivity activity;

	OpenSettingsFromMeClickListener(MeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent viceIntent = new Intent(activity, SettingsActivity.class);
		activity.startActivity(viceIntent);
	}
}
