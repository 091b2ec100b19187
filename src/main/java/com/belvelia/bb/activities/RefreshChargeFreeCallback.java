/*
 * Calls refreshTexts on MeChargeFreeActivity whenever the Apps callback fires.
 */
package com.belvelia.bb.activities;

import com.belvelia.resources.Apps;

class RefreshChargeFreeCallback implements Apps.OnCallbackListener {
	final MeChargeFreeActivity activity;

	RefreshChargeFreeCallback(MeChargeFreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallback() {
		activity.refreshTexts();
	}
}
