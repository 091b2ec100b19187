/*
 * Second scroll step posted by MessageScrollTask; it scrolls the message scroll view fully to the
 * bottom.
 */
package com.belvelia.bb.activities;

import android.widget.ScrollView;

class MessageScrollDelayTask implements Runnable
{
    final MessageScrollTask task;

    MessageScrollDelayTask(MessageScrollTask task)
    {
        this.task = task;
    }

    @Override
    public void run()
    {
        task.activity.messageScrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
