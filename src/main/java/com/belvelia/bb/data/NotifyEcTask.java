/*
 * Delivers one UserInfo event to each non-null DataCenter listener through onEventReceived. It
 * returns at once when the list is null or empty. A listener that throws is reported without
 * stopping delivery to the rest.
 */
package com.belvelia.bb.data;

import com.selteza.api.model.UserInfo;
import com.belvelia.talk.util.LogUtil;

class NotifyEcTask implements Runnable {
    final DataCenter cache;
    private final UserInfo dataItem;

    NotifyEcTask(DataCenter cache, UserInfo dataItem) {
        this.cache = cache;
        this.dataItem = dataItem;
    }

    @Override
    public void run() {
        if (cache.listeners == null || cache.listeners.size() <= 0) {
            return;
        }
        for (DataListener listener : cache.listeners) {
            if (listener != null) {
                try {
                    listener.onEventReceived(dataItem);
                } catch (Exception e) {
                    LogUtil.reportError(cache.context, e.getMessage(), e);
                }
            }
        }
    }
}
