/*
 * Keeps the share screen in sync with the data store: whenever the store reports new share stats,
 * it stores them on the activity and redraws them.
 */
package com.belvelia.bb.activities;

import com.belvelia.bb.data.DataListenerAdapter;
import com.belvelia.bb.data.vo.ShareStats;

class ShareInfoCallback extends DataListenerAdapter {
    final ShareAppActivity activity;

    ShareInfoCallback(ShareAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareTimeChanged(ShareStats shareStats) {
        activity.shareInfo = shareStats;
        activity.updateShareInfo(shareStats);
    }
}
