/*
 * Runnable that SubmitSuggestTask posts to the main looper to close its loading dialog; the owner
 * field is stored but unused by run.
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

class DismissSuggestDialogTask implements Runnable {
	private final LoadingDialog dialog;
	final SubmitSuggestTask owner;

	DismissSuggestDialogTask(SubmitSuggestTask owner, LoadingDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		dialog.dismiss();
	}
}
