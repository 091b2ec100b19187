/*
 * Click listener that starts MeChargeFreeActivity from MeActivity with a plain explicit intent
 * that carries no extras.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class OpenChargeFreeClickListener implements View.OnClickListener {
	final MeActivity activity;

	OpenChargeFreeClickListener(MeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent chargeFreeIntent = new Intent(activity, MeChargeFreeActivity.class);
		activity.startActivity(chargeFreeIntent);
	}
}
