/*
 * Switches the talk screen into multi-select delete mode for call history: it shows the selection
 * bars, hides the trash button and top switch, and redraws the history list with the delete
 * operation.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.belvelia.bb.ui.CallStatus;
import com.belvelia.talk.util.LogUtil;

class ClearHistoryClickListener implements View.OnClickListener {
    final TalkActivity activity;

    ClearHistoryClickListener(TalkActivity talkActivity) {
        this.activity = talkActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.forceUpdate();
            activity.multiChoiceMode = true;
            activity.showMultiSelectBar(0);
            activity.trashBtn.setVisibility(View.GONE);
            activity.topSwitch.setVisibility(View.INVISIBLE);
            if (activity.multiTopBar.getVisibility() != View.VISIBLE) {
                activity.multiTopBar.setVisibility(View.VISIBLE);
            }
            if (activity.multiBottomBar.getVisibility() != View.VISIBLE) {
                activity.multiBottomBar.setVisibility(View.VISIBLE);
            }
            // Setting the operation before notifying makes the adapter rebind its rows in delete
            // mode.
            activity.historyAdapter.setOperation(CallStatus.Operation.DELETE);
            activity.historyAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Failures are reported rather than thrown, so an exception midway leaves the earlier
            // visibility changes in place.
            LogUtil.reportError(activity, e.getMessage(), e);
        }
    }
}
