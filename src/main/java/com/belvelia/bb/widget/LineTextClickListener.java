/*
 * Forwards a click on an inner view to LineTextView.performClick, so the LineTextView's own click
 * handling runs instead.
 */
package com.belvelia.bb.widget;

import android.view.View;

class LineTextClickListener implements View.OnClickListener {
    private final LineTextView view;

    LineTextClickListener(LineTextView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.performClick();
    }
}
