package com.belvelia.bb.activities;

import android.content.DialogInterface;

import com.belvelia.bb.ui.BackgroundThread;

class CallOutRetryListener implements DialogInterface.OnClickListener {

	final CallOutActivity activity;

	CallOutRetryListener(CallOutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Runs CallOutRetryRunnable on a separate BackgroundThread instead of inside the dialog
		// callback.
		CallOutRetryRunnable task = new CallOutRetryRunnable(this);
		BackgroundThread t = new BackgroundThread(task);
		t.start();
	}
}
