/*
 * Touch listener that consumes every event, so the attached view's own touch handling does not
 * run.
 */
package com.belvelia.bb.widget;

import android.view.MotionEvent;
import android.view.View;

class T9TouchListener implements View.OnTouchListener {

    private final T9KeypadView owner;

    T9TouchListener(T9KeypadView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
