/*
 * Finishes the tag selection screen when its dialog is cancelled, so cancelling leaves the screen
 * entirely.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class SelectTagsCancelListener implements DialogInterface.OnCancelListener {

	final SelectTagsActivity activity;

	SelectTagsCancelListener(SelectTagsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.finish();
	}
}
