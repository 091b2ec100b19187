/*
 * Callbacks an object registers through DataCenter.addListener to hear about share stats, events
 * and data changes.
 */
package com.belvelia.bb.data;

import com.selteza.api.model.UserInfo;
import com.belvelia.bb.data.vo.ShareStats;

public interface DataListener {
    void onShareTimeChanged(ShareStats stats);

    void onEventReceived(UserInfo userInfo);

    void onDataChanged();

    void onDataReset();
}
