/*
 * Requests a passive call for the owning LineCallOutActivity, using its callee's title and its
 * line number, and keeps the returned display caller on the activity. If the return code is
 * "000000", it posts a CallTimeoutStarter to the activity's main looper. Any other code goes to
 * the activity's handleError with a CallResultCallback. Any exception thrown along the way is
 * reported through LogUtil.
 */
package com.belvelia.bb.act.hearts;

import android.os.Handler;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.TaskCallResult;
import com.belvelia.talk.util.LogUtil;

class CallRequestTask implements Runnable {

    CallRequestTask(LineCallOutActivity owner) {
        this.activity = owner;
    }

    @Override
    public void run() {

        Exception err = null;
        try {
            // Cleared first so that a request that throws leaves dispCaller null rather than the
            // value from an earlier call.
            activity.dispCaller = null;
            ApiService api = new ApiService();
            TaskCallResult result = api.qiuliaoPassive(
                    activity.callee.getTitle(), activity.lineNumber);
            activity.dispCaller = result.getDispcaller();
            // Only "000000" starts the call timeout; any other code goes to handleError.
            if ("000000".equals(result.getReturncode())) {
                // Built on the activity's main looper, so CallTimeoutStarter runs on the main
                // thread and not on the thread running this task.
                Handler handler = new Handler(activity.getMainLooper());
                handler.post(new CallTimeoutStarter(this));
            } else {
                activity.handleError(result,
                        ApiErrorMessages.verifyApiMessages,
                        new CallResultCallback(this));
            }
        } catch (Exception e) {
            err = e;
        }

        // Errors are collected and reported after the try block, so a failure in reporting cannot
        // be caught again by the same handler.
        if (err != null) {
            LogUtil.reportError(activity, err.getMessage(), err);
        }

    }


    final LineCallOutActivity activity;
}
