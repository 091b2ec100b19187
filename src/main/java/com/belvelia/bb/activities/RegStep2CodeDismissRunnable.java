/*
 * Posted to the main looper by RegStep2CodeRequestTask to dismiss the loading dialog once the code
 * request returns.
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

class RegStep2CodeDismissRunnable implements Runnable {

	private final LoadingDialog dialog;
	final RegStep2CodeRequestTask task;

	RegStep2CodeDismissRunnable(RegStep2CodeRequestTask task,
			LoadingDialog dialog) {
		this.task = task;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		dialog.dismiss();
	}
}
