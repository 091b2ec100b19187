/*
 * Image loader callbacks for an ImageReviewFragment's full-size image. They show the progress bar
 * while loading, put a loaded bitmap into the photo view and refresh its attacher, and show a tip
 * on failure. A cancelled load is retried after 200 ms while the fragment's pageIndex counter is
 * below preloadCount. After that, a cancellation tip is shown instead.
 */
package com.belvelia.bb.activities;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.belvelia.talk.util.LogUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * set image to view listener.
 */
class SourceLoadListener implements ImageLoadingListener {
    final ImageReviewFragment panel;

    SourceLoadListener(final ImageReviewFragment fragment) {
        this.panel = fragment;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        LogUtil.logInfo("source started:" + imageUri);
        this.panel.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        LogUtil.logInfo("source failed:" + imageUri);
        this.panel.progressBar.setVisibility(View.GONE);
        this.panel.showTip("图像下载或打开失败");
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        LogUtil.logInfo("source complete:" + imageUri);
        if (loadedImage != null) {
            this.panel.photoView.setImageBitmap(loadedImage);
            // The attacher is updated after the bitmap is set, so its zoom and pan bounds follow
            // the new image.
            this.panel.photoViewAttacher.update();
        }
        this.panel.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        LogUtil.logInfo("source cancelled:" + imageUri);
        try {
            ImageReviewFragment fragment = this.panel;
            // pageIndex is read and then incremented, so it counts cancellations. For example,
            // with preloadCount 3 and pageIndex starting at 0, the first three cancels retry and
            // the fourth shows the tip.
            int index = fragment.pageIndex;
            fragment.pageIndex += 1;
            if (index < this.panel.preloadCount) {
                // The main looper is used while the fragment is still attached to an activity.
                // Otherwise a Handler on the calling thread's looper is used.
                if (this.panel.getActivity() != null && this.panel.getActivity().getMainLooper() != null) {
                    Handler handler = new Handler(this.panel.getActivity().getMainLooper());
                    handler.postDelayed(new RetryOnMainLooper(this), 200);
                } else {
                    Handler hn = new Handler();
                    hn.postDelayed(new RetryOnNewHandler(this), 200);
                }
            } else {
                this.panel.progressBar.setVisibility(View.GONE);
                this.panel.showTip("图像已取消下载");
            }
        } catch (Exception e) {
            // Errors while scheduling the retry are reported rather than thrown out of the loader
            // callback.
            LogUtil.reportError(this.panel.getActivity(), e.getMessage(), e);
        }
    }
}
