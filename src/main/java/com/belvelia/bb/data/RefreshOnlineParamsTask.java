/*
 * Runs DataCenter.syncMessages and does no other work itself.
 */
package com.belvelia.bb.data;

class RefreshOnlineParamsTask implements Runnable {
    final DataCenter cache;

    RefreshOnlineParamsTask(DataCenter cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        cache.syncMessages();
    }
}
