package com.belvelia.bb.activities;

import com.belvelia.bb.data.DataListenerAdapter;
import com.belvelia.bb.data.vo.ShareStats;

/**
 * Keeps the discover screen's message row, dots and share count in step with the data store.
 */
class MessageChangeListener extends DataListenerAdapter {
    final DiscoverActivity activity;

    MessageChangeListener(DiscoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChanged() {
        activity.updateMessage();
        activity.updateDot();
    }

    @Override
    public void onDataReset() {
        onDataChanged();
    }

    @Override
    public void onShareTimeChanged(ShareStats stats) {
        activity.shareStats = stats;
        activity.updateShareCount(stats);
    }
}
