/*
 * Image loader callbacks for an ImageReviewFragment's thumbnail. The progress bar is shown when
 * the thumbnail starts loading. Whether the thumbnail fails, completes or is cancelled, the
 * fragment then loads the full source image. On completion the attacher is updated first, so the
 * thumbnail is laid out before the source load begins.
 */
package com.belvelia.bb.activities;

import android.graphics.Bitmap;
import android.view.View;

import com.belvelia.talk.util.LogUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Loads the source image once the thumbnail load has ended.
 */
class ThumbnailLoadListener implements ImageLoadingListener {
    final ImageReviewFragment panel;

    ThumbnailLoadListener(final ImageReviewFragment fragment) {
        this.panel = fragment;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        LogUtil.logInfo("thumbnail started:" + imageUri);
        this.panel.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        LogUtil.logInfo("thumbnail failed:" + imageUri);
        // A failed thumbnail still leads to the source load, so the full image is still fetched.
        this.panel.loadSourceImage();
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        LogUtil.logInfo("thumbnail complete:" + imageUri);
        this.panel.photoViewAttacher.update();
        // The progress bar is not hidden here; the following source load's callbacks decide its
        // visibility.
        this.panel.loadSourceImage();
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        LogUtil.logInfo("thumbnail cancelled:" + imageUri);
        this.panel.loadSourceImage();
    }
}
