/*
 * Passes one ShareStats value to every non-null listener on the DataCenter through
 * onShareTimeChanged. Nothing happens when the list is null or empty. A throwing listener is
 * reported, and the remaining listeners are still called.
 */
package com.belvelia.bb.data;

import com.belvelia.bb.data.vo.ShareStats;
import com.belvelia.talk.util.LogUtil;

class NotifyShareInfoTask implements Runnable {
    final DataCenter cache;
    private final ShareStats shareInfo;

    NotifyShareInfoTask(DataCenter cache, ShareStats shareInfo) {
        this.cache = cache;
        this.shareInfo = shareInfo;
    }

    @Override
    public void run() {
        if (cache.listeners == null || cache.listeners.size() <= 0) {
            return;
        }
        for (DataListener listener : cache.listeners) {
            if (listener != null) {
                try {
                    listener.onShareTimeChanged(shareInfo);
                } catch (Exception e) {
                    LogUtil.reportError(cache.context, e.getMessage(), e);
                }
            }
        }
    }
}
