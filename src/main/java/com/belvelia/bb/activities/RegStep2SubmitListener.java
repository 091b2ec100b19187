/*
 * Reads the code field, trims it and passes it to submitCode. A blank value shows the
 * reg_code_edit_hint tip instead and stops.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.belvelia.resources.R;
import com.belvelia.talk.util.StringUtils;

class RegStep2SubmitListener implements View.OnClickListener {

	final RegStep2Activity activity;

	RegStep2SubmitListener(RegStep2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String vcode = activity.codeEdit.getText().toString().trim();
		if (StringUtils.isBlank(vcode)) {
			activity.showTipRes(R.string.reg_code_edit_hint);
			return;
		}

		activity.submitCode(vcode);
	}
}
