/*
 * Dialog button handler that opens LoginActivity with BACK_CLEAR set to MainTab, then finishes
 * step 3 so that back navigation does not return to it.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

class RegStep3BackToLoginListener implements DialogInterface.OnClickListener {

	final RegStep3Activity activity;

	RegStep3BackToLoginListener(RegStep3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Bundle bundle = new Bundle();
		bundle.putString("BACK_CLEAR", "MainTab");
		Intent i = new Intent(activity, LoginActivity.class);
		i.putExtras(bundle);
		activity.startActivity(i);
		activity.finish();
	}
}
