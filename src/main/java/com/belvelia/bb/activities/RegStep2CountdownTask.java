/*
 * Counts down on a background thread, posting one tick per second to the main looper and then a
 * finish runnable.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

class RegStep2CountdownTask implements Runnable {

	private final String countdownFormat;

	private final String finalText;
	
	final RegStep2Activity activity;


	RegStep2CountdownTask(RegStep2Activity activity, String countdownFormat,
			String finalText) {
		this.activity = activity;
		this.countdownFormat = countdownFormat;
		this.finalText = finalText;
	}

	@Override
	public void run() {
		int secs = 60;
		while (true) {
			new Handler(activity.getMainLooper())
					.post(new RegStep2CountdownTickRunnable(this,  countdownFormat,
							secs));
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}

			// The post-decrement tests the old value, so ticks 60 down to 0 are posted, 61 in all,
			// before the loop exits.
			if (secs-- <= 0) {
				break;
			}
		}

		new Handler(activity.getMainLooper())
				.post(new RegStep2CountdownFinishRunnable(this, finalText));
	}
}
