/*
 * Re-enables the switch that ViceSwitchListener disabled before its request; ViceSwitchTask posts
 * this to the main looper after every response.
 */
package com.belvelia.bb.activities;

import android.widget.CompoundButton;

class EnableButtonTask implements Runnable {
	private final CompoundButton button;
	final ViceSwitchTask owner;

	EnableButtonTask(ViceSwitchTask owner, CompoundButton button) {
		this.owner = owner;
		this.button = button;
	}

	@Override
	public void run() {
		button.setEnabled(true);
	}
}
