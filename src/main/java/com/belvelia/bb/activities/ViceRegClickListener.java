/*
 * Starts opening a vice number. If the user is not logged in, it logs and shows an alert.
 * Otherwise it shows a loading dialog and runs ViceRegTask on a new thread, which later dismisses
 * that dialog.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.selteza.session.UserState;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;

class ViceRegClickListener implements View.OnClickListener {
	final MeViceRegActivity activity;

	ViceRegClickListener(MeViceRegActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UserState account = UserState.getInstance();
		if (!account.isLoggedIn()) {
			LogUtil.logError("用户未登录，不能开通副号功能");
			activity.showAlertRes(R.string.vice_nologin_tip);
		} else {
			LoadingDialog dialog = new LoadingDialog(activity, R.string.comm_dlg_load_tip);
			// The dialog is shown before the thread starts, so it already exists when ViceRegTask
			// posts its dismissal.
			dialog.show();
			new Thread(new ViceRegTask(this, dialog)).start();
		}
	}
}
