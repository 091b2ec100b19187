/*
 * Closes the head-review screen by finishing the activity on any click of its view.
 */
package com.belvelia.bb.activities;

import android.view.View;

class ReviewHeadCloseListener implements View.OnClickListener {

	final ReviewHeadActivity activity;

	ReviewHeadCloseListener(ReviewHeadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
