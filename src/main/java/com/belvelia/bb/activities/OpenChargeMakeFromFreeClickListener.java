/*
 * Click listener on MeChargeFreeActivity that starts MeChargeMakeActivity through an explicit
 * intent without extras.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class OpenChargeMakeFromFreeClickListener implements View.OnClickListener {
	final MeChargeFreeActivity activity;

	OpenChargeMakeFromFreeClickListener(MeChargeFreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent chargeMakeIntent = new Intent(activity, MeChargeMakeActivity.class);
		activity.startActivity(chargeMakeIntent);
	}
}
