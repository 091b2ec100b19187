package com.belvelia.bb.activities;

import android.content.DialogInterface;

import com.belvelia.bb.ui.BackgroundThread;

class CallOutConfirmListener2 implements DialogInterface.OnClickListener {

	final CallOutActivity activity;

	CallOutConfirmListener2(CallOutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Runs RefreshRunnable2 on a separate BackgroundThread instead of inside the dialog
		// callback.
		RefreshRunnable2 task = new RefreshRunnable2(this);
		BackgroundThread t = new BackgroundThread(task);
		t.start();
	}
}
