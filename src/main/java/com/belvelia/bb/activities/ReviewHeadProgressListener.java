/*
 * Receives image loading progress updates for the review activity but does nothing with them, so
 * no progress value is shown.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ReviewHeadProgressListener implements ImageLoadingProgressListener {

	final ReviewHeadActivity activity;

	ReviewHeadProgressListener(ReviewHeadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current,
			int total) {
	}
}
