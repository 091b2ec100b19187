/*
 * Main-thread callback that TipsSyncTask posts once the tips are stored. It always reports true.
 */
package com.belvelia.bb.data;

class TipsSyncCallbackTask implements Runnable {
    final TipsSyncTask task;
    private final ResultCallback callback;

    TipsSyncCallbackTask(TipsSyncTask task, ResultCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult(true);
    }
}
