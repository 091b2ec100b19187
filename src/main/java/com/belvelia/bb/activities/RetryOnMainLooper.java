/*
 * Delayed retry that SourceLoadListener posts on the activity's main looper. It reloads the
 * fragment's source image.
 */
package com.belvelia.bb.activities;

class RetryOnMainLooper implements Runnable {
    final SourceLoadListener listener;

    RetryOnMainLooper(SourceLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.panel.loadSourceImage();
    }
}
