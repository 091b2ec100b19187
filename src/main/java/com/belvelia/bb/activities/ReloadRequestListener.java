package com.belvelia.bb.activities;

import com.belvelia.bb.ui.AppCallLogDao;

class ReloadRequestListener implements
        AppCallLogDao.ChangeListener {
    @Override
    public void onCallLogChanged() {
        // Each request builds a new CallDataTask on the fragment. This path passes false.
        fragment.new CallDataTask().execute(false);
    }

    ReloadRequestListener(final TalkHistoryFragment fragment) {
        this.fragment = fragment;
    }

    final TalkHistoryFragment fragment;
}
