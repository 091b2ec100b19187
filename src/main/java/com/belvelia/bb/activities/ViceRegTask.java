/*
 * Opens a vice number off the main thread. It calls openViceNum, posts the dialog dismissal, then
 * branches on the return code: 000000 posts ViceCacheUpdateTask to append the new number, and
 * 500003 fetches the existing numbers with searchViceNum and rebuilds the cache from them before
 * opening MeViceSettingActivity. Any other code goes to handleError.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.os.Handler;

import com.selteza.session.UserState;
import com.selteza.api.ApiService;
import com.selteza.api.ApiErrorMessages;
import com.selteza.api.model.ViceNumInfoResponse;
import com.selteza.api.model.SearchViceNumResponse;
import com.selteza.api.model.VniInfo;
import com.selteza.settings.PhoneConfig;
import com.selteza.settings.PhoneNumber;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.talk.util.LogUtil;

class ViceRegTask implements Runnable {
	private final LoadingDialog dialog;
	final ViceRegClickListener owner;

	ViceRegTask(ViceRegClickListener owner, LoadingDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		ApiService api = new ApiService();
		ViceNumInfoResponse result = api.openViceNum();
		// Dismissal is posted before the branch, so the dialog closes on every outcome.
		new Handler(owner.activity.getMainLooper()).post(new DismissRegDialogTask(this, dialog));
		if ("000000".equals(result.getReturncode())) {
			new Handler(owner.activity.getMainLooper()).post(new ViceCacheUpdateTask(this, result));
		} else if ("500003".equals(result.getReturncode())) {
			try {
				UserState account = UserState.getInstance();
				PhoneConfig viceInfo = account.getViceInfo();
				// A missing config is replaced by a new one, and onoff is set to 1 before the
				// search.
				if (viceInfo == null) {
					viceInfo = new PhoneConfig();
				}
				viceInfo.setOnoff(1);
				SearchViceNumResponse resultSearch = api.searchViceNum();
				// A failed search or a null vnis array only logs: setViceInfo is not called and
				// the screen stays open.
				if ("000000".equals(resultSearch.getReturncode()) && resultSearch.getVnis() != null) {
					// The whole array is replaced instead of appended to, and orders run from 1 to
					// n; for example, three entries get orders 1, 2 and 3.
					PhoneNumber[] vices = new PhoneNumber[resultSearch.getVnis().length];
					int index = 0;
					for (VniInfo v : resultSearch.getVnis()) {
						PhoneNumber pv = new PhoneNumber();
						pv.setOrder(index + 1);
						pv.setPhone(v.getVniNumber());
						// A non-numeric on/off string throws NumberFormatException, which is
						// caught below and reported.
						pv.setStatus(Integer.valueOf(v.getVniOnOff()).intValue());
						pv.setType(1);
						vices[index++] = pv;
					}
					// 更新网络副号信息
					viceInfo.setVices(vices);
					account.setViceInfo(viceInfo);
					// 跳转到副号设置界面
					Intent viceIntent = new Intent(owner.activity, MeViceSettingActivity.class);
					owner.activity.startActivity(viceIntent);
					owner.activity.finish();
				} else {
					LogUtil.logDebug(
							"ServiceProxy.openViceNum返回用户已开通副号功能(500003)，查询并更新副号信息缓存时接口返回"
									+ resultSearch.getReturnmsg() + "(" + resultSearch.getReturncode() + "),导致更新缓存失败.");
				}
			} catch (Exception e) {
				LogUtil.logDebug(
						"ServiceProxy.openViceNum返回用户已开通副号功能(500003)，查询并更新副号信息缓存时异常:");
				LogUtil.reportError(owner.activity, e.getMessage(), e);
			}
		} else {
			// Other codes go to handleError with the transfer messages.
			owner.activity.handleError(result, ApiErrorMessages.transferApiMessages);
		}
	}
}
