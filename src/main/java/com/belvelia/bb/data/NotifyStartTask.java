/*
 * Calls onDataChanged on each non-null listener registered on the DataCenter. It returns early
 * when there are none. An exception from a listener is reported and does not stop the loop.
 */
package com.belvelia.bb.data;

import com.belvelia.talk.util.LogUtil;

class NotifyStartTask implements Runnable {
    final DataCenter cache;

    NotifyStartTask(DataCenter cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        if (cache.listeners == null || cache.listeners.size() <= 0) {
            return;
        }
        for (DataListener listener : cache.listeners) {
            if (listener != null) {
                try {
                    listener.onDataChanged();
                } catch (Exception e) {
                    LogUtil.reportError(cache.context, e.getMessage(), e);
                }
            }
        }
    }
}
