/*
 * Waits Constants.callWaitLimit milliseconds on the timeout thread, then shows the call-timeout
 * toast through the query task's activity.
 */
package com.belvelia.bb.activities;

import com.belvelia.resources.R;
import com.belvelia.talk.util.Constants;
import com.belvelia.talk.util.LogUtil;

class CalloutTimeoutTask implements Runnable
{
    final CalloutTimeoutStarter task;

    CalloutTimeoutTask(CalloutTimeoutStarter task)
    {
        this.task = task;
    }

    @Override
    public void run()
    {
        try
        {
            // An interrupt during this sleep ends the task silently with no toast; any other
            // exception is only logged at debug level.
            Thread.sleep(Constants.callWaitLimit);
            task.task.activity.showToast(task.task.activity.getString(R.string.dlg_call_timeout));
        }
        catch (InterruptedException e)
        {
            // interrupted
        }
        catch (Exception e)
        {
            LogUtil.logDebug(e.getMessage(), e);
        }
    }
}
