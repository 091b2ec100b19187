/*
 * Flips the switch back after a failed switch request.
 */
package com.belvelia.bb.activities;

import android.widget.CompoundButton;

class RevertToggleTask implements Runnable {
	private final CompoundButton button;
	final ViceSwitchTask owner;

	RevertToggleTask(ViceSwitchTask owner, CompoundButton button) {
		this.owner = owner;
		this.button = button;
	}

	@Override
	public void run() {
		// changing is set before toggle so ViceSwitchListener ignores the callback that the toggle
		// fires and sends no new request.
		owner.owner.activity.changing = true;
		button.toggle();
	}
}
