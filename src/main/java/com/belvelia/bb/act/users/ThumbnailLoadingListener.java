/*
 * Watches the thumbnail display started by loadThumbnail. Whether it fails, completes or is
 * cancelled, the fragment's loadSource is called next, so the full image is always requested once
 * the thumbnail attempt ends.
 */
package com.belvelia.bb.act.users;

import android.graphics.Bitmap;
import android.view.View;

import com.belvelia.talk.util.LogUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ThumbnailLoadingListener implements ImageLoadingListener {
    final ImageReviewFragment fragment;

    ThumbnailLoadingListener(ImageReviewFragment fragment) {
            this.fragment = fragment;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
            LogUtil.logInfo("thumbnail started:" + imageUri);
            // The progress bar stays visible until SourceLoadingListener hides it.
            fragment.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason reason) {
            LogUtil.logInfo("thumbnail failed:" + imageUri);
            fragment.loadSource();
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            LogUtil.logInfo("thumbnail complete:" + imageUri);
            // Refreshes the zoom attacher for the thumbnail's size before the source request
            // begins.
            fragment.photoViewAttacher.update();
            fragment.loadSource();
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
            LogUtil.logInfo("thumbnail cancelled:" + imageUri);
            fragment.loadSource();
    }
}
