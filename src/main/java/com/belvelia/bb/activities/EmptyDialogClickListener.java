/*
 * Dialog click listener for MainTabActivity with an empty onClick; the stored activity is not
 * touched by the click.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
	final MainTabActivity activity;

	EmptyDialogClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
