/*
 * CountdownRunnable posts this once, after its last tick, to put the final text on the resend
 * button, enable it again and set its colour to theme_color_1.
 */
package com.belvelia.bb.activities;

import com.belvelia.resources.R;

class CountdownFinishRunnable implements Runnable {

	CountdownFinishRunnable(CountdownRunnable countdownrunnable, final String text) {
		owner = countdownrunnable;
		this.text = text;
	}
	
	public void run() {
        owner.owner.resendButton.setText(text);
        owner.owner.resendButton.setEnabled(true);
        owner.owner.resendButton.setTextColor(owner.owner.getResources().getColor(R.color.theme_color_1));
    }
		
	final CountdownRunnable owner;
	private final String text;

}
