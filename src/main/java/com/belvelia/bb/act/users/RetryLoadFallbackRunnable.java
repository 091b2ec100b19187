/*
 * Delayed retry used when no main looper was found: it calls loadSource again on the fragment that
 * owns the listener.
 */
package com.belvelia.bb.act.users;

class RetryLoadFallbackRunnable implements Runnable {
    final SourceLoadingListener listener;

    RetryLoadFallbackRunnable(SourceLoadingListener listener) {
            this.listener = listener;
    }

    @Override
    public void run() {
            listener.fragment.loadSource();
    }
}
