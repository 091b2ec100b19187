package com.belvelia.bb.activities;

import com.belvelia.resources.Apps;
import com.belvelia.talk.util.LogUtil;

class ReloadConfirmListener implements Apps.OnRefreshListener {
    @Override
    public void onRefresh() {
        try {
            // Refresh starts a new CallDataTask with true, unlike the reload-request path,
            // which passes false. Failures are only reported.
            fragment.new CallDataTask().execute(true);
        } catch (Exception e) {
            LogUtil.reportError(fragment.getActivity(), e.getMessage(),
                    e);
        }
    }

    ReloadConfirmListener(final TalkHistoryFragment fragment) {
        this.fragment = fragment;
    }

    final TalkHistoryFragment fragment;
}
