package com.belvelia.bb.activities;

import android.view.View;

class ReviewHeadPhotoTapListener implements b.a.a.a.e.d {

	final ReviewHeadActivity activity;

	ReviewHeadPhotoTapListener(ReviewHeadActivity activity) {
		this.activity = activity;
	}

	/**
	 * A tap finishes the activity, whatever the x and y values.
	 */
	@Override
	public void a(View view, float x, float y) {
		activity.finish();
	}
}
