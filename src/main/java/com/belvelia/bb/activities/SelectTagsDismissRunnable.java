/*
 * Posted to the main looper by SelectTagsLoadTask to dismiss the loading dialog as soon as the
 * tags reply arrives.
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

class SelectTagsDismissRunnable implements Runnable {

	private final LoadingDialog dialog;

	final SelectTagsLoadTask task;
	

	SelectTagsDismissRunnable(SelectTagsLoadTask task, LoadingDialog dialog) {
		this.task = task;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		this.dialog.dismiss();
	}
}
