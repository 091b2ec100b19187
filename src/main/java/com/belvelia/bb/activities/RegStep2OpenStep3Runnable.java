/*
 * On the main looper, marks the code as verified and opens RegStep3Activity with the phone as
 * REG_PHONE and the checked code as VERCODE.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.os.Bundle;

class RegStep2OpenStep3Runnable implements Runnable {

	final RegStep2VerifyTask task;
	
	private final String code;

	RegStep2OpenStep3Runnable(RegStep2VerifyTask task, String code) {
		this.task = task;
		this.code = code;
	}

	@Override
	public void run() {
		// Set before navigating, so later SMS code callbacks stop filling the field.
		this.task.activity.codeVerified = true;
		
		Bundle bundle = new Bundle();
		bundle.putString("REG_PHONE",
				this.task.activity.phone);
		bundle.putString("VERCODE", code);
		Intent i = new Intent(this.task.activity,
				RegStep3Activity.class);
		i.putExtras(bundle);
		this.task.activity.startActivity(i);
	}
}
