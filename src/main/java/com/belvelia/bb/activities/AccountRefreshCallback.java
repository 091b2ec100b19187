/*
 * Refreshes MeActivity on every login-state change, whatever the isLoggedIn value: it starts an
 * update check, then refreshes content, and reports any exception through LogUtil.
 */
package com.belvelia.bb.activities;

import com.selteza.session.UserState;
import com.belvelia.talk.util.LogUtil;

class AccountRefreshCallback implements UserState.PhoneNumberListener {
	final MeActivity activity;

	AccountRefreshCallback(MeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoginStateChanged(boolean isLoggedIn) {
		try {
			activity.startUpdateCheck();
			activity.refreshContent();
		} catch (Exception e) {
			LogUtil.reportError(activity, e.getMessage(), e);
		}
	}
}
