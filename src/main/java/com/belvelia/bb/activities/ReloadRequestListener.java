package com.belvelia.bb.activities;

import com.belvelia.bb.ui.AppCallLogDao;

class ReloadRequestListener implements
        AppCallLogDao.Listener {
    @Override
    public void onReloadRequested() {
        // Each request builds a new LoadHistoryTask on the fragment. This path passes false.
        fragment.new LoadHistoryTask().execute(false);
    }

    ReloadRequestListener(final TalkHistoryFragment fragment) {
        this.fragment = fragment;
    }

    final TalkHistoryFragment fragment;
}
