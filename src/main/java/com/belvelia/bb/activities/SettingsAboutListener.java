/*
 * Opens AboutActivity on click. The settings screen stays on the back stack because it is not
 * finished.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class SettingsAboutListener implements View.OnClickListener {

	final SettingsActivity activity;

	SettingsAboutListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, AboutActivity.class);
		activity.startActivity(i);
	}
}
