/*
 * Sets the read flag, which the checked count treats as selection, on every call history record.
 * When the talk activity reports shown, all flags are cleared; when it reports hidden, all are
 * set. The list is then refreshed. Both paths log and stop when the adapter or its record list is
 * null, and report any exception.
 */
package com.belvelia.bb.activities;

import com.belvelia.bb.model.CallRecord;
import com.belvelia.talk.util.LogUtil;

import java.util.List;

class HistoryChoiceListener implements
        TalkActivity.VisibilityListener {
    @Override
    public void onShow() {
        try {
            if (fragment.getHistoryAdapter() == null) {
                LogUtil.logError("ContactHistoryAdapter为null，更新checked失败");
            } else {
                List<CallRecord> range = fragment.getHistoryAdapter().getRecords();
                if (range != null) {
                    // Every record is unchecked, so a new selection starts empty. For example, 3
                    // records all end with read set to false.
                    for (CallRecord history : range) {
                        history.setRead(false);
                        LogUtil.logInfo("id:" + history.getId() + ",name:" + history.getNumber() + ",number:"
                                + history.getName() + " 设置为false");
                    }

                    // refreshList runs once after the loop, so the view redraws a single time with
                    // all flags already updated.
                    fragment.refreshList();
                } else {
                    LogUtil.logError("ContactHistoryAdapter.getHistorys()为null，更新checked失败");
                }
            }
        } catch (Exception e) {
            LogUtil.logDebug("OnHistoryChoiceListener.onCancel异常.");
            LogUtil.reportError(fragment.getActivity(), e.getMessage(),
                    e);
        }
    }

    @Override
    public void onHide() {
        try {
            if (fragment.getHistoryAdapter() == null) {
                LogUtil.logError("ContactHistoryAdapter为null，更新checked失败");
            } else {
                List<CallRecord> range = fragment.getHistoryAdapter().getRecords();
                if (range != null) {
                    for (CallRecord history : range) {
                        // The opposite of onShow: every record becomes read, which the checked
                        // count treats as selected.
                        history.setRead(true);
                        LogUtil.logInfo("id:" + history.getId() + ",name:" + history.getNumber() + ",number:"
                                + history.getName() + " 设置为true");
                    }

                    fragment.refreshList();
                } else {
                    LogUtil.logError("ContactHistoryAdapter.getHistorys()为null，更新checked失败");
                }
            }
        } catch (Exception e) {
            LogUtil.logDebug("OnHistoryChoiceListener.onSelectAll异常.");
            LogUtil.reportError(fragment.getActivity(), e.getMessage(),
                    e);
        }
    }

    HistoryChoiceListener(final TalkHistoryFragment fragment) {
        this.fragment = fragment;
    }

    final TalkHistoryFragment fragment;
}
