/*
 * Calls forceUpdate on every touch-down and performClick on touch-up. It always returns false, so
 * the touched view still handles the event itself.
 */
package com.belvelia.bb.activities;

import android.view.MotionEvent;
import android.view.View;

class TalkTouchListener implements View.OnTouchListener {
    final TalkActivity activity;

    TalkTouchListener(TalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            activity.forceUpdate();
            break;
        case MotionEvent.ACTION_UP:
            v.performClick();
            break;
        default:
            break;
        }
        return false;
    }
}
