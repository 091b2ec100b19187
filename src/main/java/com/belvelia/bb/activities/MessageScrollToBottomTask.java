/*
 * Runnable that scrolls the message scroll view fully to its bottom in one step, without the extra
 * pass of MessageScrollTask.
 */
package com.belvelia.bb.activities;

import android.widget.ScrollView;

class MessageScrollToBottomTask implements Runnable
{
    final MessageActivity activity;

    MessageScrollToBottomTask(MessageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.messageScrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
