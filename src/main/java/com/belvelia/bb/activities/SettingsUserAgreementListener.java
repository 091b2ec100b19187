/*
 * Opens UserAgreementActivity on click without finishing settings, so pressing back returns to the
 * settings screen.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class SettingsUserAgreementListener implements View.OnClickListener {

	final SettingsActivity activity;

	SettingsUserAgreementListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, UserAgreementActivity.class);
		activity.startActivity(i);
	}
}
