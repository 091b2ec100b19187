/*
 * Delayed retry posted to the activity's main looper after a cancelled source load; it restarts
 * loadSource.
 */
package com.belvelia.bb.act.users;

class RetryLoadRunnable implements Runnable {
    final SourceLoadingListener listener;

    RetryLoadRunnable(SourceLoadingListener listener) {
            this.listener = listener;
    }

    @Override
    public void run() {
            listener.fragment.loadSource();
    }
}
