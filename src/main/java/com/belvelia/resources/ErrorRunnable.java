/*
 * Carries the arguments of handleError to the main looper and runs dispatchError there. Exceptions
 * from the dispatch are passed to LogUtil.reportError with the application context instead of
 * reaching the looper.
 */
package com.belvelia.resources;

import com.selteza.api.model.BaseResponse;
import com.belvelia.talk.util.LogUtil;

import java.util.HashMap;

class ErrorRunnable implements Runnable {

    final BaseAuthenticatorActivity activity;
    private final BaseResponse result;
    private final HashMap params;
    private final String section;
    /**
     * Holds the showToast value from handleError; true makes dispatchError use a toast instead of
     * an alert.
     */
    private final boolean showDialog;
    private final ErrorCallback callback;

    ErrorRunnable(BaseAuthenticatorActivity baseAuthenticatorActivity, BaseResponse baseResponse, HashMap hashMap, String s, boolean flag, ErrorCallback errorCallback) {
        this.activity = baseAuthenticatorActivity;
        this.result = baseResponse;
        this.params = hashMap;
        this.section = s;
        this.showDialog = flag;
        this.callback = errorCallback;
    }

    @Override public void run() {
        try {
            this.activity.dispatchError(this.result, this.params, this.section, this.showDialog, this.callback);
        } catch (Exception e) {
            LogUtil.reportError(this.activity.getApplicationContext(), e.getMessage(), e);
        }
    }
}
