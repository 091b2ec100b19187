/*
 * Runnable that ViceRegTask posts to the main looper to dismiss its loading dialog; the owner
 * reference is kept but not read here.
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

class DismissRegDialogTask implements Runnable {
	private final LoadingDialog dialog;
	final ViceRegTask owner;

	DismissRegDialogTask(ViceRegTask owner, LoadingDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		dialog.dismiss();
	}
}
