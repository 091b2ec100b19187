/*
 * Handles the vice-number switch. The activity's changing flag filters out toggles the code itself
 * makes, invalid states flip the switch back, and a valid change disables the switch and sends the
 * new state through ViceSwitchTask on a new thread.
 */
package com.belvelia.bb.activities;

import android.widget.CompoundButton;

import com.selteza.session.UserState;
import com.selteza.settings.PhoneConfig;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;

class ViceSwitchListener implements CompoundButton.OnCheckedChangeListener {
	final MeViceSettingActivity activity;

	ViceSwitchListener(MeViceSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// changing marks the next callback as caused by a toggle call in this code, so it is
		// cleared and ignored, and reverting does not loop.
		if (activity.changing) {
			activity.changing = false;
		} else {
			UserState account = UserState.getInstance();
			if (!account.isLoggedIn()) {
				activity.changing = true;
				buttonView.toggle();
				LogUtil.logError("用户未登录");
			} else {
				String viceNum = null;
				PhoneConfig viceInfo = account.getViceInfo();
				// Only the first cached number is switched; with no numbers, viceNum stays null
				// and the blank check reverts the switch.
				if (viceInfo != null && viceInfo.getVices() != null && viceInfo.getVices().length > 0) {
					viceNum = viceInfo.getVices()[0].getPhone();
				}
				if (StringUtils.isBlank(viceNum)) {
					activity.changing = true;
					buttonView.toggle();
					LogUtil.logError("副号不存在");
				} else {
					// Checked maps to 1 and unchecked to 0. Disabling the switch blocks further
					// flips until EnableButtonTask runs.
					int onOff = isChecked ? 1 : 0;
					buttonView.setEnabled(false);
					new Thread(new ViceSwitchTask(this, viceNum, onOff, buttonView, viceInfo, account))
							.start();
				}
			}
		}
	}
}
