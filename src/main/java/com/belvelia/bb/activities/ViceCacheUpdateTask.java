/*
 * Main-looper step after openViceNum succeeds. It appends the new number to the cached
 * PhoneConfig, saves it, opens MeViceSettingActivity and finishes the registration screen. Any
 * exception, such as a non-numeric on/off string, is logged, reported and shown as an alert.
 */
package com.belvelia.bb.activities;

import android.content.Intent;

import com.belvelia.resources.R;
import com.selteza.session.UserState;
import com.selteza.api.model.ViceNumInfoResponse;
import com.selteza.settings.PhoneConfig;
import com.selteza.settings.PhoneNumber;
import com.belvelia.talk.util.LogUtil;

class ViceCacheUpdateTask implements Runnable {
	private final ViceNumInfoResponse result;
	final ViceRegTask owner;

	ViceCacheUpdateTask(ViceRegTask owner, ViceNumInfoResponse result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public void run() {
		try {
			UserState account = UserState.getInstance();
			PhoneConfig viceInfo = account.getViceInfo();
			// With no cached config a new one is made, and onoff is set to 1 in both cases.
			if (viceInfo == null) {
				viceInfo = new PhoneConfig();
			}
			viceInfo.setOnoff(1);
			PhoneNumber[] vices;
			if (viceInfo.getVices() == null) {
				vices = new PhoneNumber[1];
			} else {
				// The new array is one longer than the old one. For example, two cached numbers
				// give a length of 3, and the new entry goes at index 2 with order 3.
				vices = new PhoneNumber[viceInfo.getVices().length + 1];
				for (int i = 0; i < viceInfo.getVices().length; i++) {
					vices[i] = viceInfo.getVices()[i];
				}
			}
			PhoneNumber pv = new PhoneNumber();
			pv.setOrder(vices.length);
			pv.setPhone(result.getViceNumInfo().getVniNumber());
			pv.setStatus(Integer.valueOf(result.getViceNumInfo().getVniOnOff()).intValue());
			pv.setType(1);
			vices[vices.length - 1] = pv;
			// 更新网络副号信息
			viceInfo.setVices(vices);
			account.setViceInfo(viceInfo);
			// 跳转到副号设置界面
			Intent viceIntent = new Intent(owner.owner.activity, MeViceSettingActivity.class);
			owner.owner.activity.startActivity(viceIntent);
			owner.owner.activity.finish();
		} catch (Exception e) {
			LogUtil.logDebug("ServiceProxy.openViceNum返回对象异常.");
			LogUtil.reportError(owner.owner.activity, e.getMessage(), e);
			owner.owner.activity.showAlertRes(R.string.api_code_xxxx);
		}
	}
}
