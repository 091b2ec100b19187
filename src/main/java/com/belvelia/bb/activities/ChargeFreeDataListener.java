/*
 * On a share stats change, stores the stats in MeChargeFreeActivity's chargeInfo before asking it
 * to display them, so the field matches the screen.
 */
package com.belvelia.bb.activities;

import com.belvelia.bb.data.DataListenerAdapter;
import com.belvelia.bb.data.vo.ShareStats;

class ChargeFreeDataListener extends DataListenerAdapter {
	final MeChargeFreeActivity activity;

	ChargeFreeDataListener(MeChargeFreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onShareTimeChanged(ShareStats stats) {
		activity.chargeInfo = stats;
		activity.showShareStats(stats);
	}
}
