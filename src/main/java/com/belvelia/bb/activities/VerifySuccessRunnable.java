/*
 * Runs on the main looper after getVerCode returns 000000, and calls the activity's
 * onVerifySuccess.
 */
package com.belvelia.bb.activities;

class VerifySuccessRunnable implements Runnable {

	VerifySuccessRunnable(ForgetStep2VerifyRunnable forgetstep2verifyrunnable) {
		owner = forgetstep2verifyrunnable;
	}
	
	public void run() {
        owner.owner.onVerifySuccess();
    }
		
	final ForgetStep2VerifyRunnable owner;

}
