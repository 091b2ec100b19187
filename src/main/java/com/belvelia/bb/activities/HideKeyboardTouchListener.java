/*
 * Hides the soft keyboard when the user touches the watched view, then lets the touch carry on to
 * the view's normal handling.
 */
package com.belvelia.bb.activities;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.belvelia.talk.util.LogUtil;

class HideKeyboardTouchListener implements View.OnTouchListener {
    final ContactSearchActivity activity;

    HideKeyboardTouchListener(ContactSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // Calling performClick on ACTION_UP keeps click handling and accessibility events
                // working for a view that has a touch listener.
                view.performClick();
            }
            View currentFocus = this.activity.getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager vm = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (vm != null) {
                    // The keyboard is hidden on every touch event while something has focus. Flag
                    // 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                    vm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                }
            }
        } catch (Exception ex) {
            // Failures are reported rather than thrown, so a touch never propagates an exception
            // out of the listener.
            LogUtil.reportError(activity, ex.getMessage(), ex);
        }
        // Returning false leaves the event unconsumed, so scrolling and the view's own touch
        // handling still happen.
        return false;
    }

}
