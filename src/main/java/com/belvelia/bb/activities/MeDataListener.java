/*
 * Passes data-store events to MeActivity. Share stats are stored in chargeInfo and shown, and user
 * info is shown. Each handler reports exceptions through LogUtil instead of throwing.
 */
package com.belvelia.bb.activities;

import com.belvelia.bb.data.DataListenerAdapter;
import com.belvelia.bb.data.vo.ShareStats;
import com.selteza.api.model.UserInfo;
import com.belvelia.talk.util.LogUtil;

class MeDataListener extends DataListenerAdapter {
	final MeActivity activity;

	MeDataListener(MeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onShareTimeChanged(ShareStats stats) {
		try {
			activity.chargeInfo = stats;
			activity.showShareStats(stats);
		} catch (Exception e) {
			LogUtil.reportError(activity, e.getMessage(), e);
		}
	}

	@Override
	public void onEventReceived(UserInfo event) {
		try {
			// A null event or a null photoView both skip the update.
			if (event != null && activity.photoView != null) {
				activity.showUserInfo(event);
			}
		} catch (Exception e) {
			LogUtil.reportError(activity, e.getMessage(), e);
		}
	}
}
