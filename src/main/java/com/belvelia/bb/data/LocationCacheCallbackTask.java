/*
 * Main-thread callback that LocationCacheTask posts after its loop completes. It always passes
 * true to the wrapped callback.
 */
package com.belvelia.bb.data;

class LocationCacheCallbackTask implements Runnable {
    final LocationCacheTask task;
    private final ResultCallback callback;

    LocationCacheCallbackTask(LocationCacheTask task, ResultCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult(true);
    }
}
