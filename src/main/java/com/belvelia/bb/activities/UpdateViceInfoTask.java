/*
 * After a successful switch request, writes the new on/off status into the first cached vice
 * number and saves the PhoneConfig back into UserState.
 */
package com.belvelia.bb.activities;

import com.selteza.session.UserState;
import com.selteza.settings.PhoneConfig;
import com.belvelia.talk.util.LogUtil;

class UpdateViceInfoTask implements Runnable {
	private final UserState account;
	private final PhoneConfig viceInfo;
	private final int enabled;
	final ViceSwitchTask owner;

	UpdateViceInfoTask(ViceSwitchTask owner, PhoneConfig viceInfo, int enabled, UserState account) {
		this.owner = owner;
		this.viceInfo = viceInfo;
		this.enabled = enabled;
		this.account = account;
	}

	@Override
	public void run() {
		try {
			// 更新缓存
			viceInfo.getVices()[0].setStatus(enabled);
			account.setViceInfo(viceInfo);
		} catch (Exception e) {
			LogUtil.reportError(owner.owner.activity, e.getMessage(), e);
		}
	}
}
