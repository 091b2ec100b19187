/*
 * Passed to loadImage for the source image; it ignores every progress update, so only the loading
 * listeners change the progress bar.
 */
package com.belvelia.bb.act.users;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ImageProgressListener implements ImageLoadingProgressListener {
    final ImageReviewFragment fragment;

    ImageProgressListener(ImageReviewFragment fragment) {
            this.fragment = fragment;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
    }
}
