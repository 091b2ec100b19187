/*
 * ForgetStep2VerifyRunnable posts this to the main looper once getVerCode returns, before the
 * return code is examined, to close the loading dialog.
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

class DismissVerifyDialogRunnable implements Runnable {

	DismissVerifyDialogRunnable(ForgetStep2VerifyRunnable forgetstep2verifyrunnable,
			final LoadingDialog dialog) {
		owner = forgetstep2verifyrunnable;
		this.dialog = dialog;
	}
	
	public void run() {
        dialog.dismiss();
    }
		
	private final LoadingDialog dialog;
	final ForgetStep2VerifyRunnable owner;

}
