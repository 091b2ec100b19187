/*
 * Opens QuestionAndAnswerActivity on click without finishing settings, so back returns to the
 * settings screen.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class SettingsQaListener implements View.OnClickListener {

	final SettingsActivity activity;

	SettingsQaListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, QuestionAndAnswerActivity.class);
		activity.startActivity(i);
	}
}
