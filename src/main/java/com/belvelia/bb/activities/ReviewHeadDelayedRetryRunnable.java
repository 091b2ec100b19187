/*
 * Retry posted with a delay when no main looper is available; it calls the activity's loadImage
 * again.
 */
package com.belvelia.bb.activities;

class ReviewHeadDelayedRetryRunnable implements Runnable {
	
	final ReviewHeadSourceImageListener listener;

	ReviewHeadDelayedRetryRunnable(ReviewHeadSourceImageListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		this.listener.activity.loadImage();
	}
}
