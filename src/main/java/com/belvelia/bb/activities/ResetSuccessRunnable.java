/*
 * Main-thread end of a successful password reset. It closes the dialog, stores the new credentials
 * in UserState, refreshes app-wide user data and routes the activity onward.
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;
import com.selteza.session.UserState;
import com.belvelia.resources.Apps;
import com.belvelia.talk.util.AccountUtils;
import com.iflytek.sunflower.FlowerCollector;

class ResetSuccessRunnable implements Runnable {

	ResetSuccessRunnable(ResetPasswordRunnable resetpasswordrunnable,
			final LoadingDialog dialog, final String phoneNumber, final String token) {
		owner = resetpasswordrunnable;
		this.dialog = dialog;
		// This field holds the new password as passed by ResetPasswordRunnable, and is stored with
		// setPassword.
		this.phoneNumber = phoneNumber;
		this.token = token;
	}
	
	public void run() {
    	dialog.dismiss();
        UserState userState = UserState.getInstance();
        userState.setPassword(phoneNumber);
        userState.setToken(token);
        userState.setPhoneNumber(owner.owner.owner.phoneNumber);
        userState.setNewInstall(false);
        // The user's phone number becomes the analytics user id.
        FlowerCollector.setUserID(owner.owner.owner.getApplicationContext(), owner.owner.owner.phoneNumber);
        Apps apps = Apps.getInstance();
        apps.notifyCallbacks();
        apps.refreshUserInfo();
        apps.reportUserInfo();
        // The data store is reset and tied to the account.
        apps.dataStore.reset(owner.owner.owner.phoneNumber);
        // Accounts are removed and routing happens last, after all the state above is set.
        AccountUtils.removeAllAccounts(owner.owner.owner.getApplication());
        owner.owner.owner.routeToTarget();
    }
		
	private final LoadingDialog dialog;
	final ResetPasswordRunnable owner;
	private final String phoneNumber;
	private final String token;

}
