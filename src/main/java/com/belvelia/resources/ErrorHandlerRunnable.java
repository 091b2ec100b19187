/*
 * Carries the arguments of BaseActivity.handleError onto the main thread, where run calls
 * handleErrorNow with them.
 */
package com.belvelia.resources;

import com.selteza.api.model.BaseResponse;
import com.belvelia.talk.util.LogUtil;

import java.util.HashMap;

class ErrorHandlerRunnable implements Runnable {
    private final BaseResponse result;
    /**
     * params holds the error-code map and key holds the login target page; the constructor and run
     * keep them in the order handleErrorNow expects.
     */
    private final HashMap params;
    private final String key;
    private final boolean retry;
    private final ErrorCallback callback;

    final BaseActivity owner;

    ErrorHandlerRunnable(final BaseActivity baseActivity, BaseResponse result, HashMap params, String key, boolean retry, ErrorCallback callback) {
        owner = baseActivity;
        this.result = result;
        this.params = params;
        this.key = key;
        this.retry = retry;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            owner.handleErrorNow(result, params, key, retry, callback);
        } catch (Exception e) {
            // Failures are reported with the application context, as in handleError's own catch,
            // rather than ignored as in the other runnables.
            LogUtil.reportError(owner.getApplicationContext(), e.getMessage(), e);
        }
    }
}
