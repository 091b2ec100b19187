package com.belvelia.bb.activities;

import com.belvelia.bb.ui.SmsContentObserver;
import com.belvelia.talk.util.StringUtils;

class RegStep2CodeFillCallbackImpl implements SmsContentObserver.SmsCodeListener {

	final RegStep2Activity activity;

	RegStep2CodeFillCallbackImpl(RegStep2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onCodeReceived(String code) {
		// the code is no longer filled in once step 3 has been opened
		if (activity.codeVerified) {
			return;
		}

		// A blank code is ignored, so whatever the user already typed stays.
		if (StringUtils.isBlank(code)) {
			return;
		}

		activity.codeEdit.setText(code);
		// Puts the cursor after the last character of the filled-in code.
		activity.codeEdit.setSelection(code.length());
	}
}
