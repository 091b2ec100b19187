/*
 * Scrolls a view so that the bottom of a content view lines up with its bottom edge.
 */
package com.belvelia.bb.activities;

import android.view.View;

class ScrollToBottomTask implements Runnable
{
    private final View content;
    private final View scrollView;

    ScrollToBottomTask(View scrollView, View content)
    {
        this.scrollView = scrollView;
        this.content = content;
    }

    @Override
    public void run()
    {
        if (scrollView == null || content == null)
        {
            return;
        }
        scrollView.setScrollbarFadingEnabled(false);
        // For content measured at 1200 px in an 800 px view the offset is 400; shorter content
        // gives a negative offset, which is clamped to 0.
        int offset = content.getMeasuredHeight() - scrollView.getHeight();
        if (offset < 0)
        {
            offset = 0;
        }
        scrollView.scrollTo(0, offset);
        scrollView.setScrollbarFadingEnabled(true);
    }
}
