/*
 * Click listener that starts StartMeActivity from MeActivity using an explicit intent with no
 * extras.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class OpenStartMeClickListener implements View.OnClickListener {
	final MeActivity activity;

	OpenStartMeClickListener(MeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent viceIntent = new Intent(activity, StartMeActivity.class);
		activity.startActivity(viceIntent);
	}
}
