/*
 * Sends the suggestion text through ApiService.suggest, then posts dismissal of the loading dialog
 * to the main looper and branches on the return code.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

import com.selteza.api.ApiService;
import com.selteza.api.ApiErrorMessages;
import com.selteza.api.model.BaseResponse;
import com.selteza.common.widget.LoadingDialog;

class SubmitSuggestTask implements Runnable {
	private final String text;
	private final LoadingDialog dialog;
	final MeSuggestActivity activity;

	SubmitSuggestTask(MeSuggestActivity activity, String text, LoadingDialog dialog) {
		this.activity = activity;
		this.text = text;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		ApiService api = new ApiService();
		BaseResponse result = api.suggest(null, text);
		// Dismissal is posted before the branch, so the dialog closes on both success and failure.
		new Handler(activity.getMainLooper()).post(new DismissSuggestDialogTask(this, dialog));
		// Only 000000 counts as success. Other codes go to handleError with the auth messages.
		if ("000000".equals(result.getReturncode())) {
			// The success tip and the clearing of the input run on the main looper because they
			// change views.
			new Handler(activity.getMainLooper()).post(new SuggestSuccessTask(this));
		} else {
			activity.handleError(result, ApiErrorMessages.authApiMessages);
		}
	}
}
