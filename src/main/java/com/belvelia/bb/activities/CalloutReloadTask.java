/*
 * Runnable that calls retry on the activity reached through its CalloutReloadListener; it is
 * started on a background thread.
 */
package com.belvelia.bb.activities;

class CalloutReloadTask implements Runnable
{
    final CalloutReloadListener parent;

    CalloutReloadTask(CalloutReloadListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void run()
    {
        parent.activity.retry();
    }
}
