/*
 * Sets the resend button text to the format with the remaining seconds as its one argument. For
 * example, a format "Resend (%s)" with 42 seconds gives "Resend (42)".
 */
package com.belvelia.bb.activities;

class CountdownTickRunnable implements Runnable {

	CountdownTickRunnable(CountdownRunnable countdownrunnable, final String format, final int seconds) {
		owner = countdownrunnable;
		this.format = format;
		this.seconds = seconds;
	}
	
	public void run() {
        owner.owner.resendButton.setText(
                String.format(
                        format,
                        new Object[]{ Integer.toString( seconds)
                                }));
    }
		
	private final String format;
	final CountdownRunnable owner;
	private final int seconds;

}
