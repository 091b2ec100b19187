/*
 * Runs on the main looper after the countdown ends: it restores the button's final text, enables
 * the button again and sets its text color to theme_color_1.
 */
package com.belvelia.bb.activities;

import com.belvelia.resources.R;

class RegStep2CountdownFinishRunnable implements Runnable {

	private final String text;
	
	final RegStep2CountdownTask task;

	RegStep2CountdownFinishRunnable(RegStep2CountdownTask task, String text) {
		this.task = task;
		this.text = text;
	}

	@Override
	public void run() {
		this.task.activity.getCodeButton.setText(this.text);
		task.activity.getCodeButton.setEnabled(true);
		task.activity.getCodeButton.setTextColor(task.activity.getResources()
				.getColor(R.color.theme_color_1));
	}
}
