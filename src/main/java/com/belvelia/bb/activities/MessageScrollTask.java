/*
 * Scrolls the message list to the bottom with scrollToBottom, then posts a full scroll to run on a
 * later turn of the same message loop.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

import com.belvelia.talk.util.LogUtil;

class MessageScrollTask implements Runnable
{
    final MessageActivity activity;

    MessageScrollTask(MessageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        LogUtil.logDebug("滚动底部");
        MessageActivity.scrollToBottom(activity.messageScrollView, activity.messageLayout);
        // The no-argument Handler binds to the calling thread's looper, so this task has to run on
        // a thread that has one.
        new Handler().post(new MessageScrollDelayTask(this));
    }

}
