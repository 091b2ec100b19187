/*
 * Posted to the main looper after a "000000" code reply, where it starts the activity's countdown.
 */
package com.belvelia.bb.activities;

class RegStep2CodeDoneRunnable implements Runnable {

	final RegStep2CodeRequestTask task;

	RegStep2CodeDoneRunnable(RegStep2CodeRequestTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		this.task.activity.startCountDown();
	}
}
