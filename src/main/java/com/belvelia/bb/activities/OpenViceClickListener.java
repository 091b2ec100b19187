/*
 * Chooses a vice-number screen from the PhoneConfig cached in UserState. If no numbers are cached
 * it opens registration, otherwise settings. When the user is not logged in it only logs an error
 * and opens nothing.
 */
package com.belvelia.bb.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selteza.session.UserState;
import com.selteza.settings.PhoneConfig;
import com.belvelia.talk.util.LogUtil;

class OpenViceClickListener implements View.OnClickListener {
	final Activity activity;

	OpenViceClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UserState account = UserState.getInstance();
		if (!account.isLoggedIn()) {
			LogUtil.logError("用户未登录");
		} else {
			PhoneConfig config = account.getViceInfo();
			// A null config, a null array and an empty array all count as having no numbers and
			// lead to MeViceRegActivity.
			if (config == null || config.getVices() == null || config.getVices().length <= 0) {
				// 调转到开通副号界面
				Intent viceIntent = new Intent(activity, MeViceRegActivity.class);
				activity.startActivity(viceIntent);
			} else {
				// 跳转到副号设置界面
				Intent viceIntent = new Intent(activity, MeViceSettingActivity.class);
				activity.startActivity(viceIntent);
			}
		}
	}
}
