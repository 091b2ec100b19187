/*
 * Cycles the call-out waiting image from a worker thread: every 500 ms it posts a
 * CallOutSetImageTask to the main looper, with an index that wraps at the size of
 * CallOutActivity.iconResIds.
 */
package com.belvelia.bb.activities;

import android.os.Handler;
import android.os.Looper;

/**
 * 呼叫等待的动画：每 500 毫秒换下一张图（三张循环），直到线程被中断。
 */
class AnimationRunnable implements Runnable {
	final CallOutActivity activity;

	AnimationRunnable(CallOutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Handler handler = new Handler(Looper.getMainLooper());
		int index = 0;
		while (!Thread.currentThread().isInterrupted()) {
			handler.post(new CallOutSetImageTask(this, index));
			index = (index + 1) % CallOutActivity.iconResIds.size();
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				// Sleep clears the interrupt flag when it throws, so returning here is what ends
				// the loop.
				return;
			}
		}
	}
}
