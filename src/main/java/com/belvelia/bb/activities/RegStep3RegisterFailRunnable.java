/*
 * Handles a registration reply other than "000000" and "500001" on the main looper, reaching the
 * activity through the task's submit listener.
 */
package com.belvelia.bb.activities;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.model.BaseResponse;
import com.belvelia.resources.Apps;

class RegStep3RegisterFailRunnable implements Runnable {

	final RegStep3RegisterTask task;
	
	/**
	 * This reply's return code picks the branch, and outside the "200004" case it also supplies
	 * the alert text.
	 */
	private final BaseResponse response;

	RegStep3RegisterFailRunnable(RegStep3RegisterTask task,
			BaseResponse response) {
		this.task = task;
		this.response = response;
	}

	@Override
	public void run() {
		// "200004" goes to checkPhoneRegistered; every other code is shown as an alert through
		// extendedApiMessages.
		if ("200004".equals(response.getReturncode())) {
			this.task.listener.activity.checkPhoneRegistered();
		} else {
				String message = ApiErrorMessages.getErrorMessage(
						Apps.getInstance(),
						ApiErrorMessages.extendedApiMessages, response);
			this.task.listener.activity.showAlert(message);
		}
	}
}
