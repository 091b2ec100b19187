/*
 * Sends the on/off request for the first vice number through operViceNumSwitch, then hands
 * follow-up work to the main looper. The switch is always re-enabled; success updates the cached
 * config, while failure reverts the toggle and reports the error.
 */
package com.belvelia.bb.activities;

import android.os.Handler;
import android.widget.CompoundButton;

import com.selteza.session.UserState;
import com.selteza.api.ApiService;
import com.selteza.api.ApiErrorMessages;
import com.selteza.api.model.BaseResponse;
import com.selteza.settings.PhoneConfig;

class ViceSwitchTask implements Runnable {
	private final CompoundButton button;
	private final UserState account;
	private final PhoneConfig viceInfo;
	private final String text;
	private final int enabled;
	final ViceSwitchListener owner;

	ViceSwitchTask(ViceSwitchListener owner, String text, int enabled, CompoundButton buttonView,
			PhoneConfig viceInfo, UserState account) {
		this.owner = owner;
		this.text = text;
		this.enabled = enabled;
		this.button = buttonView;
		this.viceInfo = viceInfo;
		this.account = account;
	}

	@Override
	public void run() {
		ApiService api = new ApiService();
		// enabled is sent as a decimal string, "1" or "0" as set by ViceSwitchListener.
		BaseResponse result = api.operViceNumSwitch(text, String.valueOf(enabled));
		new Handler(owner.activity.getMainLooper()).post(new EnableButtonTask(this, button));
		// Only 000000 counts as success; any other code, including a null one, takes the revert
		// path.
		if ("000000".equals(result.getReturncode())) {
			new Handler(owner.activity.getMainLooper()).post(new UpdateViceInfoTask(this, viceInfo, enabled, account));
		} else {
			new Handler(owner.activity.getMainLooper()).post(new RevertToggleTask(this, button));
			owner.activity.handleError(result, ApiErrorMessages.paymentApiMessages, true);
		}
	}
}
