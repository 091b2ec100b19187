/*
 * Error callback for CallOutLoadRunnable. Return code 200004, or contactPhones that MobileUtil
 * treats as reserved, runs HeartbeatStartThreadRunnable inline on the calling thread; any other
 * error is shown as a toast.
 */
package com.belvelia.bb.activities;

import com.selteza.api.model.BaseResponse;
import com.belvelia.resources.ErrorCallback;
import com.belvelia.talk.util.MobileUtil;

class ResponseCallback implements ErrorCallback {
	final CallOutLoadRunnable owner;

	ResponseCallback(CallOutLoadRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void onError(BaseResponse response, String errorMsg) {
		if ("200004".equals(response.getReturncode())
				|| MobileUtil.isReservedNumber(owner.activity.contactPhones)) {
			new HeartbeatStartThreadRunnable(owner).run();
		} else {
			owner.activity.showToast(errorMsg);
		}
	}
}
