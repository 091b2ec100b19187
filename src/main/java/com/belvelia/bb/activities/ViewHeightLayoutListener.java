package com.belvelia.bb.activities;

import android.annotation.SuppressLint;
import android.view.ViewTreeObserver;

import com.selteza.common.util.DeviceUtils;
import com.belvelia.talk.util.LogUtil;

class ViewHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TalkActivity activity;

    ViewHeightLayoutListener(TalkActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onGlobalLayout() {
        try {
            // Removing itself first makes this one-shot, so the height is captured once after the
            // first layout; the older method covers systems before Jelly Bean.
            if (DeviceUtils.isJellyBeanOrAbove()) {
                activity.showT9KeypadLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                activity.showT9KeypadLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
            // getHeight is only meaningful once layout has run.
            activity.t9TopHeight = activity.showT9KeypadLayout.getHeight();
        } catch (Exception e) {
            LogUtil.reportError(activity, e.getMessage(), e);
        }
    }
}
