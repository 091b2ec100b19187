/*
 * Click listener on MeChargeMakeActivity that starts ShareAppActivity with an explicit intent and
 * no extras.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class OpenShareFromMakeClickListener implements View.OnClickListener {
	final MeChargeMakeActivity activity;

	OpenShareFromMakeClickListener(MeChargeMakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent shareIntent = new Intent(activity, ShareAppActivity.class);
		activity.startActivity(shareIntent);
	}
}
