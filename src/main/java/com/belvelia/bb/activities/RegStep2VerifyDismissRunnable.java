/*
 * Posted to the main looper by RegStep2VerifyTask to dismiss the loading dialog once the check
 * returns.
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

class RegStep2VerifyDismissRunnable implements Runnable {

	private final LoadingDialog dialog;
	final RegStep2VerifyTask task;

	RegStep2VerifyDismissRunnable(RegStep2VerifyTask task, LoadingDialog dialog) {
		this.task = task;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		dialog.dismiss();
	}
}
