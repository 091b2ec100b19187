/*
 * Posted to the main looper by RegStep3RegisterTask to dismiss the loading dialog when
 * registration returns any code other than "000000".
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

class RegStep3RegisterDismissRunnable implements Runnable {

	private final LoadingDialog dialog;

	final RegStep3RegisterTask task;
	

	RegStep3RegisterDismissRunnable(RegStep3RegisterTask task,
			LoadingDialog dialog) {
		this.task = task;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		dialog.dismiss();
	}
}
