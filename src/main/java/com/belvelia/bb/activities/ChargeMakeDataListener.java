/*
 * Mirrors share stats changes into MeChargeMakeActivity, assigning chargeInfo first and then
 * calling showShareStats with the same stats object.
 */
package com.belvelia.bb.activities;

import com.belvelia.bb.data.DataListenerAdapter;
import com.belvelia.bb.data.vo.ShareStats;

class ChargeMakeDataListener extends DataListenerAdapter {
	final MeChargeMakeActivity activity;

	ChargeMakeDataListener(MeChargeMakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onShareTimeChanged(ShareStats stats) {
		activity.chargeInfo = stats;
		activity.showShareStats(stats);
	}
}
