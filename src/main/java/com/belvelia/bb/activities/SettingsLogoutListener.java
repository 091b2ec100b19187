/*
 * Logs the user out. It clears the shared UserState and the stored session, blanks the
 * FlowerCollector user ID and the NineshowConfig user info, then returns to MainTabActivity.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

import com.selteza.session.UserState;
import com.belvelia.resources.Apps;
import com.iflytek.sunflower.FlowerCollector;
import com.bravevex.live.NineshowConfig;

class SettingsLogoutListener implements View.OnClickListener {
	
	final SettingsActivity activity;

	SettingsLogoutListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        UserState.getInstance().clear();
        Apps.getInstance().dataStore.clearSession();
        FlowerCollector.setUserID(activity.getApplicationContext(), "");
        NineshowConfig.getInstance(activity.getApplicationContext()).setUserInfo("", "", "");
		Intent i = new Intent(activity, MainTabActivity.class);
        // CLEAR_TOP removes activities above an existing MainTabActivity in the task, and finish
        // closes the settings screen as well.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(i);
        activity.finish();
	}
}
