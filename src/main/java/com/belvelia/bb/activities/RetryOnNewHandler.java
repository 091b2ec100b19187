/*
 * Delayed retry posted on a Handler for the current thread's looper when the fragment has no
 * activity. It reloads the source image.
 */
package com.belvelia.bb.activities;

class RetryOnNewHandler implements Runnable {
    final SourceLoadListener listener;

    RetryOnNewHandler(SourceLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.panel.loadSourceImage();
    }
}
