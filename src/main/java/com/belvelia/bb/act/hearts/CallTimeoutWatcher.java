/*
 * Sleeps for Constants.callWaitLimit and then shows the call-timeout message on the activity. If
 * the thread is interrupted during the sleep, it ends without showing anything, so interrupting
 * timeoutThread in time cancels the timeout.
 */
package com.belvelia.bb.act.hearts;

import com.belvelia.resources.R;
import com.belvelia.talk.util.Constants;
import com.belvelia.talk.util.LogUtil;

class CallTimeoutWatcher implements Runnable {

    CallTimeoutWatcher(CallTimeoutStarter starter) {
        this.starter = starter;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(Constants.callWaitLimit);
            starter.task.activity.showError(starter.
                    task.activity.getString(R.string.dlg_call_timeout));
        } catch (InterruptedException e) {
        } catch (Exception e) {
            // Any other failure, such as one while building or showing the message, is only logged
            // at debug level.
            LogUtil.logDebug(e.getMessage(), e);
        }
    }

    final CallTimeoutStarter starter;
}
