/*
 * Click listener that starts MeSuggestActivity from MeActivity with an explicit intent and no
 * extras.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class OpenSuggestClickListener implements View.OnClickListener {
	final MeActivity activity;

	OpenSuggestClickListener(MeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent viceIntent = new Intent(activity, MeSuggestActivity.class);
		activity.startActivity(viceIntent);
	}
}
