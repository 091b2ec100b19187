/*
 * On click, calls onHide on the TalkActivity's visibilityListener when one is set, and only logs
 * when it is missing. It then passes the history adapter's full row count to showMultiSelectBar;
 * exceptions are reported rather than thrown.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.belvelia.talk.util.LogUtil;

/**
 * 点击选择所有回调
 * 
 *
 */
class SelectAllHistoryClickListener implements View.OnClickListener {
    final TalkActivity activity;

    SelectAllHistoryClickListener(TalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            if (activity.visibilityListener != null) {
                LogUtil.logInfo("[选择所有]事件，正常");
                activity.visibilityListener.onHide();
            } else {
                LogUtil.logError("[选择所有]事件，mOnHistoryChoiceListener为空！");
            }
            activity.showMultiSelectBar(activity.historyAdapter.getCount());
        } catch (Exception e) {
            LogUtil.logDebug("通话记录全选异常.");
            LogUtil.reportError(activity, e.getMessage(), e);
        }
    }
}
