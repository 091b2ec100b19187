/*
 * Deletes the call-history rows selected in the TalkActivity's history adapter, then passes 0 to
 * showMultiSelectBar; an exception from either step is logged and reported instead of propagating.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.belvelia.talk.util.LogUtil;

/**
 * 点击删除回调
 * 
 *
 */
class DeleteHistoryClickListener implements View.OnClickListener {
    final TalkActivity activity;

    DeleteHistoryClickListener(TalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.historyAdapter.deleteSelected();
            activity.showMultiSelectBar(0);
        } catch (Exception e) {
            LogUtil.logDebug("通话记录删除异常.");
            LogUtil.reportError(activity, e.getMessage(), e);
        }
    }
}
