/*
 * Tracks the thumbnail load and calls loadImage to start the full-size load whether the thumbnail
 * fails, completes or is cancelled. None of these callbacks hides the progress view.
 */
package com.belvelia.bb.activities;

import android.graphics.Bitmap;
import android.view.View;

import com.belvelia.talk.util.LogUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ReviewHeadThumbnailListener implements ImageLoadingListener {

	final ReviewHeadActivity activity;

	ReviewHeadThumbnailListener(ReviewHeadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		LogUtil.logInfo("thumbnail started:" + imageUri);
		activity.progressView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		LogUtil.logInfo("thumbnail failed:" + imageUri);
		activity.loadImage();
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		LogUtil.logInfo("thumbnail complete:" + imageUri);
		// The bitmap argument is not set here; the attacher is refreshed for whatever the image
		// view already shows before the full-size load begins.
		activity.photoAttacher.update();
		activity.loadImage();
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		LogUtil.logInfo("thumbnail cancelled:" + imageUri);
		activity.loadImage();
	}
}
