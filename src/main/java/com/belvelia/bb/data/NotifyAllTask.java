/*
 * Tells each non-null listener registered on the DataCenter that the data was reset. An exception
 * from one listener is reported, and the loop moves on to the next listener.
 */
package com.belvelia.bb.data;

import com.belvelia.talk.util.LogUtil;

class NotifyAllTask implements Runnable {
    final DataCenter cache;

    NotifyAllTask(DataCenter cache) {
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
                    listener.onDataReset();
                } catch (Exception e) {
                    LogUtil.reportError(cache.context, e.getMessage(), e);
                }
            }
        }
    }
}
