/*
 * Forces the talk activity to update on any touch of the watched view. It returns false, so the
 * touch still reaches the view's normal handling.
 */
package com.belvelia.bb.activities;

import android.view.MotionEvent;
import android.view.View;

class TouchDismissListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        TalkActivity activity = (TalkActivity) fragment.getActivity();
        activity.forceUpdate();
        return false;
    }

    TouchDismissListener(final TalkHistoryFragment fragment) {
        this.fragment = fragment;
    }

    final TalkHistoryFragment fragment;
}
