/*
 * Retry posted on the main looper with a delay; it calls the activity's loadImage again.
 */
package com.belvelia.bb.activities;

class ReviewHeadRetryLoadRunnable implements Runnable {

	final ReviewHeadSourceImageListener listener;


	ReviewHeadRetryLoadRunnable(ReviewHeadSourceImageListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		this.listener.activity.loadImage();
	}
}
