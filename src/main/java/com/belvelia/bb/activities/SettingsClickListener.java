package com.belvelia.bb.activities;

import android.view.View;

/**
 * Hands the click to checkUpdate; the clicked view is ignored.
 */
class SettingsClickListener implements View.OnClickListener {
	
	final SettingsActivity activity;

	SettingsClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.checkUpdate();
	}
}
