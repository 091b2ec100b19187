/*
 * Runs on the main looper after the SMS code check passes, and opens ForgetStep3Activity with the
 * phone number and code.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.os.Bundle;

class OpenForgetStep3Runnable implements Runnable {

	OpenForgetStep3Runnable(SendSmsCodeRunnable sendsmscoderunnable, final String code) {
		owner = sendsmscoderunnable;
		this.code = code;
	}
	
	public void run() {
        // Setting codeVerified first stops ForgetStep2CodeCallback from overwriting the code field
        // with later SMS codes.
        owner.owner.codeVerified = true;
        Bundle bundle = new Bundle();
        bundle.putString("FORGET_PHONE", owner.owner.phoneNumber);
        // The next step receives these values under the keys FORGET_PHONE and VERCODE.
        bundle.putString("VERCODE", code);
        Intent intent = new Intent(owner.owner, com.belvelia.bb.activities.ForgetStep3Activity.class);
        intent.putExtras(bundle);
        owner.owner.startActivity(intent);
    }
		
	private final String code;
	final SendSmsCodeRunnable owner;
}
