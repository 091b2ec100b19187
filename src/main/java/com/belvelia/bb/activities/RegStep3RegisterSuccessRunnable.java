/*
 * Completes registration on the main looper. It dismisses the loading dialog and stores the
 * password, token and phone in the shared UserState. It then sets the phone as the FlowerCollector
 * user ID, notifies the app's callbacks, resets the data store for that phone, removes all
 * accounts and calls routeToTarget.
 */
package com.belvelia.bb.activities;

import com.selteza.session.UserState;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.Apps;
import com.belvelia.talk.util.AccountUtils;
import com.iflytek.sunflower.FlowerCollector;

class RegStep3RegisterSuccessRunnable implements Runnable {

	final RegStep3RegisterTask task;
	
	private LoadingDialog dialog;

	private final String password;
	private final String sessionToken;

	RegStep3RegisterSuccessRunnable(RegStep3RegisterTask task,
			LoadingDialog dialog, String password, String sessionToken) {
		this.task = task;
		this.dialog = dialog;
		this.password = password;
		this.sessionToken = sessionToken;
	}

	@Override
	public void run() {
		this.dialog.dismiss();

		UserState state = UserState.getInstance();
		state.setPassword(this.password);
		// The token is empty when the follow-up login did not return "000000".
		state.setToken(this.sessionToken);
		state.setPhoneNumber(task.listener.activity.phone);
		state.setNewInstall(false);

		FlowerCollector.setUserID(task.listener.activity.getApplicationContext(),
				task.listener.activity.phone);
		Apps.getInstance().notifyCallbacks();
		Apps.getInstance().refreshUserInfo();
		Apps.getInstance().reportUserInfo();
		Apps.getInstance().dataStore.reset(task.listener.activity.phone);

		AccountUtils.removeAllAccounts(task.listener.activity.getApplication());
		task.listener.activity.routeToTarget();
	}
}
