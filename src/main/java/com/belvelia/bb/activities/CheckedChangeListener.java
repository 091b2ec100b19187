/*
 * Reacts to selection changes in the call history list. It counts the records whose read flag is
 * set and passes that count to the talk activity's multi-select bar. On dismissal it forces the
 * activity to update.
 */
package com.belvelia.bb.activities;

import com.belvelia.bb.ui.CallStatus;
import com.belvelia.bb.model.CallRecord;
import com.belvelia.talk.util.LogUtil;

import java.util.Iterator;
import java.util.List;

class CheckedChangeListener implements
        CallStatus.ChangeListener {
    @Override
    public void onChecked() {
        try {
            LogUtil.logInfo("进入Checked事件处理程序");
            List<CallRecord> historys = null;
            if (fragment.getHistoryAdapter() != null) {
                historys = fragment.getHistoryAdapter().getRecords();
            }

            // When the adapter or its record list is null, nothing is counted and the case is only
            // logged.
            if (historys != null) {
                Iterator<CallRecord> iterator = historys.iterator();
                int count = 0;

                // isRead serves as the checked flag here. For example, 5 records with 2 marked
                // read give a count of 2.
                while (iterator.hasNext()) {
                    CallRecord item = iterator.next();
                    if (item.isRead()) {
                        count++;
                    }
                }

                // A failed cast of the host activity is caught and reported like any other
                // exception.
                LogUtil.logInfo("Checked数：" + count);
                ((TalkActivity) fragment.getActivity()).showMultiSelectBar(count);
            } else {
                LogUtil.logInfo("ContactHistoryAdapter.getHistorys()为空，返回");
            }
        } catch (Exception e) {
            LogUtil.logDebug("循环历史通话记录异常:");
            LogUtil.reportError(fragment.getActivity(), e.getMessage(),
                    e);
        }
    }

    @Override
    public void onDismissed() {
        ((TalkActivity) fragment.getActivity()).forceUpdate();
    }

    CheckedChangeListener(final TalkHistoryFragment fragment) {
        this.fragment = fragment;
    }

    final TalkHistoryFragment fragment;
}
