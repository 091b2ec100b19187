/*
 * Forwards each click on its view to the activity's requestCode, ignoring which view was clicked.
 */
package com.belvelia.bb.activities;

import android.view.View;

class RegStep2ActionListener implements View.OnClickListener {

	final RegStep2Activity activity;

	RegStep2ActionListener(RegStep2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.requestCode();
	}
}
