/*
 * Refreshes share statistics while logged in. It calls getShare, and on return code 000000 or
 * 600003 copies five counters into a new ShareStats, stores it in the data store, notifies
 * listeners and schedules the next refresh.
 */
package com.belvelia.bb.activities;

import com.belvelia.resources.Apps;
import com.selteza.session.UserState;
import com.selteza.api.ApiService;
import com.selteza.api.model.ShareRewardResponse;
import com.belvelia.bb.data.vo.ShareStats;

class RefreshUserInfoTask implements Runnable {
	final MainTabActivity activity;

	RefreshUserInfoTask(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (UserState.getInstance().isLoggedIn()) {
			// getShare returns its response directly, so run waits for the request to finish.
			ApiService api = new ApiService();
			ShareRewardResponse share = api.getShare();
			// Any other return code leaves the stored stats and the refresh schedule unchanged.
			if ("000000".equals(share.getReturncode()) || "600003".equals(share.getReturncode())) {
				ShareStats stats = new ShareStats();
				stats.setInviteFriend(share.getInviteFriend());
				stats.setQzone(share.getQzone());
				stats.setSina(share.getSina());
				stats.setWeixinCircle(share.getWeixinCircle());
				stats.setHongbao(share.getHongbao());
				Apps.getInstance().dataStore.setShareStats(stats);
				Apps.getInstance().dataStore.notifyChanged();
				// Tab switches query again once isRefreshDue says a day has passed.
				Apps.getInstance().dataStore.scheduleNextRefresh();
			}
		}
	}
}
