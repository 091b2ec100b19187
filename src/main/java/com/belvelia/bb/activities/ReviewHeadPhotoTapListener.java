/*
 * Finishes the review activity when the photo is tapped. The view and the tap coordinates are
 * ignored, so any tap closes it.
 */
package com.belvelia.bb.activities;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class ReviewHeadPhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {

	final ReviewHeadActivity activity;

	ReviewHeadPhotoTapListener(ReviewHeadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPhotoTap(View view, float x, float y) {
		activity.finish();
	}
}
