/*
 * Asks MeActivity to refresh its charge-free section whenever the Apps callback fires.
 */
package com.belvelia.bb.activities;

import com.belvelia.resources.Apps;

class MeRefreshCallback implements Apps.OnCallbackListener {
	final MeActivity activity;

	MeRefreshCallback(MeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallback() {
		activity.refreshChargeFree();
	}
}
