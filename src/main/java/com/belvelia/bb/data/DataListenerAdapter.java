/*
 * Empty bodies for every DataListener callback, so an abstract subclass overrides only the
 * callbacks it needs.
 */
package com.belvelia.bb.data;

import com.selteza.api.model.UserInfo;
import com.belvelia.bb.data.vo.ShareStats;

public abstract class DataListenerAdapter implements DataListener {
    @Override
    public void onShareTimeChanged(ShareStats stats) {
    }

    @Override
    public void onDataChanged() {
    }

    @Override
    public void onDataReset() {
    }

    @Override
    public void onEventReceived(UserInfo userInfo) {
    }
}
