/*
 * Checks the password field. If it passes, shows a loading dialog and starts RegStep3RegisterTask
 * on a new thread.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.R;
import com.belvelia.talk.util.StringUtils;

class RegStep3SubmitListener implements View.OnClickListener {

	final RegStep3Activity activity;

	RegStep3SubmitListener(RegStep3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String password = activity.pwdEdit.getText().toString();
		if (StringUtils.isBlank(password)) {
			activity.showTipRes(R.string.reg_pwd_edit_hint);
			return;
		}

		// The password is not trimmed. For example, " abcdef" fails the leading-space check and
		// "abc12" fails the six-character minimum.
		if (password.startsWith(" ") || password.endsWith(" ")
				|| password.length() < 6) {
			activity.showTipRes(R.string.reg_input_pwd_tip);
			return;
		}

		LoadingDialog dialog = new LoadingDialog(activity, R.string.comm_dlg_load_tip);
		dialog.show();

		Thread t = new Thread(new RegStep3RegisterTask(this, password, dialog));
		t.start();
	}
}
