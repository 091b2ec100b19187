/*
 * Tracks the full-size image load. It shows the progress view on start, hides it on failure, on
 * completion and on the final cancel, and puts a loaded bitmap into the photo view. Cancelled
 * loads are retried through loadImage until the activity's retry limit is used up.
 */
package com.belvelia.bb.activities;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.belvelia.talk.util.LogUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ReviewHeadSourceImageListener implements ImageLoadingListener {

	final ReviewHeadActivity activity;

	ReviewHeadSourceImageListener(ReviewHeadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		LogUtil.logInfo("source started:" + imageUri);
		activity.progressView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		LogUtil.logInfo("source failed:" + imageUri);
		
		activity.progressView.setVisibility(View.GONE);
		activity.showTip("图像下载或打开失败");
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		LogUtil.logInfo("source complete:" + imageUri);
		
		// A null bitmap leaves the current image in place; the attacher is updated only after a
		// new bitmap is set.
		if (loadedImage != null) {
			activity.imageView.setImageBitmap(loadedImage);
			activity.photoAttacher.update();
		}
		
		activity.progressView.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		LogUtil.logInfo("source cancelled:" + imageUri);
		try {
			// retry the load after a short delay until the retry limit is reached
			if (activity.retryCount++ < activity.maxRetries) {
				if (activity.getMainLooper() != null) {
					new Handler(activity.getMainLooper()).postDelayed(new ReviewHeadRetryLoadRunnable(this), 200);
				} else {
					new Handler().postDelayed(new ReviewHeadDelayedRetryRunnable(this), 200);
				}
			} else {
				activity.progressView.setVisibility(View.GONE);
				activity.showTip("图像已取消下载");
			}
		} catch (Exception ex) {
			LogUtil.reportError(activity.getApplication(), ex.getMessage(), ex);
		}
	}
}
