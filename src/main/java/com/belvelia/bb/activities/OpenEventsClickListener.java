/*
 * Click listener on MeChargeMakeActivity that starts EventsActivity with an explicit intent
 * carrying no extras.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class OpenEventsClickListener implements View.OnClickListener {
	final MeChargeMakeActivity activity;

	OpenEventsClickListener(MeChargeMakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent eventsIntent = new Intent(activity, EventsActivity.class);
		activity.startActivity(eventsIntent);
	}
}
