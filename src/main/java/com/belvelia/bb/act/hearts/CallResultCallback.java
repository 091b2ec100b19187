/*
 * Handles a failed call request that the activity's error handling passes back. Return codes
 * 800005 and 500013 end the call through handleCallFailure with the server's description. Any
 * other code only shows the message it was given.
 */
package com.belvelia.bb.act.hearts;

import com.selteza.api.model.BaseResponse;
import com.belvelia.resources.ErrorCallback;

class CallResultCallback implements ErrorCallback{

	CallResultCallback(CallRequestTask task) {
		this.task = task;
	}

	@Override
	public void onError(BaseResponse baseResponse, String message) {
		// 错误处理
		if ("800005".equals(baseResponse.getReturncode()) || "500013".equals(baseResponse.getReturncode())) {
			task.activity.handleCallFailure(false, baseResponse.getReturncode(),
					baseResponse.getDescription());
		} else {
			task.activity.showError(message);
		}
	}

	final CallRequestTask task;
}
