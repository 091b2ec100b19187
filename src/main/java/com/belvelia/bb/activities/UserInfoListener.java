/*
 * When the data store reports a result, fills the share screen's title and text from the stored
 * tips info after LineBreakUtils.unescapeNewlines. The result flag itself is not checked, and
 * nothing changes if no tips info is stored.
 */
package com.belvelia.bb.activities;

import com.belvelia.resources.Apps;
import com.belvelia.bb.data.ResultCallback;
import com.belvelia.bb.data.vo.UpdateInfo;
import com.belvelia.talk.util.LineBreakUtils;

class UserInfoListener implements ResultCallback {
    final ShareAppActivity activity;

    UserInfoListener(ShareAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean result) {
        UpdateInfo bean = Apps.getInstance().dataStore.getTipsInfo();
        if (bean != null) {
            activity.titleText.setText(LineBreakUtils.unescapeNewlines(bean.getMd5()));
            activity.valueText.setText(LineBreakUtils.unescapeNewlines(bean.getReleaseNote()));
        }
    }
}
