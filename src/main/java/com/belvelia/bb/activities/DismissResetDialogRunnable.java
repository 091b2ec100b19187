/*
 * ResetPasswordRunnable posts this to the main looper when the password change returns a code
 * other than 000000, to close the loading dialog it was given.
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

class DismissResetDialogRunnable implements Runnable {

	DismissResetDialogRunnable(ResetPasswordRunnable resetpasswordrunnable,
			final LoadingDialog dialog) {
		owner = resetpasswordrunnable;
		this.dialog = dialog;
	}
	
	public void run() {
    	dialog.dismiss();
    }
		
	private final LoadingDialog dialog;
	final ResetPasswordRunnable owner;

}
