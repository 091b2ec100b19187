/*
 * Bundles an error response with its display options so that BasePlainActivity.dispatchError can
 * run later as a Runnable. Any exception from the dispatch is reported through LogUtil with the
 * activity's application context and does not leave run.
 */
package com.belvelia.resources;

import com.selteza.api.model.BaseResponse;
import com.belvelia.talk.util.LogUtil;

import java.util.HashMap;

class ActivityErrorRunnable implements  Runnable{
    final BasePlainActivity activity;
    private final BaseResponse response;
    private final HashMap params;
    private final boolean showDialog;
    private final String tag;
    private final ErrorCallback listener;

    ActivityErrorRunnable(BasePlainActivity activity, BaseResponse response,
                               HashMap params, String tag, boolean showDialog, ErrorCallback listener) {
        this.activity = activity;
        this.response = response;
        this.params = params;
        this.tag = tag;
        this.showDialog = showDialog;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // Passes the references given to the constructor, in the same order, so the dispatch
            // gets the arguments as they stood when this runnable was built.
            activity.dispatchError(response, params, tag, showDialog, listener);
        } catch (Exception e) {
            LogUtil.reportError(activity.getApplicationContext(), e.getMessage(), e);
        }
    }
}
