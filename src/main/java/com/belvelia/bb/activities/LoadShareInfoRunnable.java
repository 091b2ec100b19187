/*
 * Fetches the logged-in user's share reward figures from the API, copies them into a ShareStats
 * object, saves it in the app data store and notifies its listeners. Logged-out users trigger no
 * request.
 */
package com.belvelia.bb.activities;

import com.selteza.api.ApiService;
import com.selteza.api.model.ShareRewardResponse;
import com.selteza.session.UserState;
import com.belvelia.resources.Apps;
import com.belvelia.bb.data.vo.ShareStats;

class LoadShareInfoRunnable implements Runnable {
    final ShareAppActivity activity;

    LoadShareInfoRunnable(ShareAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserState userState = UserState.getInstance();
        if (userState.isLoggedIn()) {
            // getShare returns its response directly, so this call blocks whatever thread runs the
            // runnable.
            ShareRewardResponse response = new ApiService().getShare();
            // Either of two return codes is accepted as carrying usable figures; any other code
            // leaves the stored stats unchanged.
            if ("000000".equals(response.getReturncode()) ||
                    "600003".equals(response.getReturncode())) {
                ShareStats shareStats = new ShareStats();
                shareStats.setInviteFriend(response.getInviteFriend());
                shareStats.setQzone(response.getQzone());
                shareStats.setSina(response.getSina());
                shareStats.setWeixinCircle(response.getWeixinCircle());
                shareStats.setHongbao(response.getHongbao());
                Apps.getInstance().dataStore.setShareStats(shareStats);
                Apps.getInstance().dataStore.notifyChanged();
            }
        }
    }
}
