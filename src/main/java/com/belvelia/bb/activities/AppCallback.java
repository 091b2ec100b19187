/*
 * Callback registered with Apps that, when fired, starts the Nineshow login and then calls
 * reserved() on the main tab activity; an exception from either step is reported through LogUtil
 * and not rethrown.
 */
package com.belvelia.bb.activities;

import com.belvelia.resources.Apps;
import com.belvelia.talk.util.LogUtil;

class AppCallback implements Apps.OnCallbackListener {
    final MainTabActivity activity;

    AppCallback(final MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback() {
        try {
            Apps.getInstance().initNineshowLogin();
            activity.reserved();
        } catch (Exception e) {
            LogUtil.reportError(activity.getApplication(), e.getMessage(), e);
        }
    }
}
