/*
 * Click listener that starts ShareAppActivity from MeActivity with an explicit intent and no
 * extras.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class OpenShareClickListener implements View.OnClickListener {
	final MeActivity activity;

	OpenShareClickListener(MeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent shareIntent = new Intent(activity, ShareAppActivity.class);
		activity.startActivity(shareIntent);
	}
}
