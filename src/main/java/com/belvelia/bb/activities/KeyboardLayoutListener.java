/*
 * Captures the full height of the T9 root layout after its first layout pass, then unregisters
 * itself so later layouts do not overwrite it.
 */
package com.belvelia.bb.activities;

import android.annotation.SuppressLint;
import android.view.ViewTreeObserver;

import com.selteza.common.util.DeviceUtils;
import com.belvelia.talk.util.LogUtil;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TalkActivity activity;

    KeyboardLayoutListener(TalkActivity talkActivity) {
        this.activity = talkActivity;
    }


    @Override
    @SuppressLint("NewApi")
    public void onGlobalLayout() {
        try {
            // Listen only once, then record the layout height
            if (DeviceUtils.isJellyBeanOrAbove()) {
                activity.t9RootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                activity.t9RootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
            activity.t9FullHeight = activity.t9RootLayout.getHeight();
        } catch (Exception e) {
            // Errors are reported, not rethrown, so a failed removal also skips saving the height.
            LogUtil.reportError(activity, e.getMessage(), e);
        }
    }
}
