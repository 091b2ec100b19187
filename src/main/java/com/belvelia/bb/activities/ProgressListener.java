/*
 * Progress callback tied to an ImageReviewFragment. The fragment's progressBar visibility is
 * driven by the load listeners, not by these updates.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/**
 * Progress listener that ignores progress updates.
 */
class ProgressListener implements ImageLoadingProgressListener {
    final ImageReviewFragment panel;

    ProgressListener(final ImageReviewFragment fragment) {
        this.panel = fragment;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
    }
}
