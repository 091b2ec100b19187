/*
 * Click listener that starts MeRadioActivity from MeActivity using an explicit intent with no
 * extras.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class OpenRadioClickListener implements View.OnClickListener {
	final MeActivity activity;

	OpenRadioClickListener(MeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent radioIntent = new Intent(activity, MeRadioActivity.class);
		activity.startActivity(radioIntent);
	}
}
