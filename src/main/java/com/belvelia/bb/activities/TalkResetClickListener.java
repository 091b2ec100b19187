/*
 * Leaves multi-choice mode: calls visibilityListener.onShow, clears multiChoiceMode, passes 0 to
 * showMultiSelectBar, shows the trash button and tab switch, hides both multi-select bars, then
 * resets the history adapter to Operation.NONE and redraws it.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.belvelia.bb.ui.CallStatus;
import com.belvelia.talk.util.LogUtil;

/**
 * 退出多选模式回调
 * 
 *
 */
class TalkResetClickListener implements View.OnClickListener {
    final TalkActivity activity;

    TalkResetClickListener(TalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // A null visibilityListener throws here; the exception is reported and none of the
            // later steps run.
            activity.visibilityListener.onShow();
            activity.multiChoiceMode = false;
            activity.showMultiSelectBar(0);
            activity.trashBtn.setVisibility(View.VISIBLE);
            activity.topSwitch.setVisibility(View.VISIBLE);
            activity.multiTopBar.setVisibility(View.GONE);
            activity.multiBottomBar.setVisibility(View.GONE);
            activity.historyAdapter.setOperation(CallStatus.Operation.NONE);
            activity.historyAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            LogUtil.reportError(activity, e.getMessage(), e);
        }
    }
}
