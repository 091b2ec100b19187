/*
 * Dismisses the given LoadingDialog. LoadAlbumRunnable posts it to the main looper once the delete
 * request returns a response, before the return code is checked.
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

class DismissProgressRunnable implements Runnable {
	final LoadAlbumRunnable owner;
	private final LoadingDialog progressDialog;

	DismissProgressRunnable(LoadAlbumRunnable owner, LoadingDialog progressDialog) {
		this.owner = owner;
		this.progressDialog = progressDialog;
	}

	@Override
	public void run() {
		progressDialog.dismiss();
	}
}
