/*
 * Runnable whose run() dismisses the LoadingDialog given to its constructor; it also keeps the
 * ReviewUploadRunnable passed in as owner.
 */
package com.belvelia.bb.act.users;

import com.selteza.common.widget.LoadingDialog;

class DismissRunnable implements Runnable{
	private final LoadingDialog dialog;
	 final ReviewUploadRunnable owner;
	DismissRunnable(ReviewUploadRunnable owner, LoadingDialog dialog){
		this.owner = owner;
		this.dialog = dialog;
	}
	@Override
	public void run() {
		dialog.dismiss();
	}
}
