/*
 * Shows one countdown value on the get-code button. The seconds are passed as a string, so the
 * format must take a string argument; 42 is inserted as "42".
 */
package com.belvelia.bb.activities;

class RegStep2CountdownTickRunnable implements Runnable {

	private final String format;
	private final int remainingSeconds;
	
	final RegStep2CountdownTask task;

	RegStep2CountdownTickRunnable(RegStep2CountdownTask task,
			String format, int remainingSeconds) {
		this.task = task;
		this.format = format;
		this.remainingSeconds = remainingSeconds;
	}

	@Override
	public void run() {
		task.activity.getCodeButton.setText(String.format(this.format,
				Integer.toString(this.remainingSeconds)));
	}
}
