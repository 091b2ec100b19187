/*
 * Background runnable that calls retry on the activity held by its CalloutRetryListener.
 */
package com.belvelia.bb.activities;

class CalloutRetryTask implements Runnable
{
    final CalloutRetryListener parent;

    CalloutRetryTask(CalloutRetryListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void run()
    {
        parent.activity.retry();
    }
}
