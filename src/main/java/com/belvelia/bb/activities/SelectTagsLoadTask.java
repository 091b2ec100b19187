/*
 * Loads all tags and the user's own tags on a background thread. It stores all tags in the shared
 * ProfileUtils list, copies the user's tags into the session's UserInfo and posts
 * SelectTagsApplyRunnable to rebuild the list on the main looper. Other return codes go to
 * handleError with storeApiMessages.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

import com.selteza.session.UserState;
import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.TagsExResponse;
import com.selteza.api.model.UserInfo;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.ProfileUtils;

import java.util.Arrays;

class SelectTagsLoadTask implements Runnable {

	private final UserState session;

	private final LoadingDialog dialog;
	
	final SelectTagsActivity activity;
	
	SelectTagsLoadTask(SelectTagsActivity activity, UserState session, LoadingDialog dialog) {
		this.activity = activity;
		this.session = session;
		this.dialog = dialog;
	}

	@Override
	public void run() {

		try {
			ApiService api = new ApiService();
			TagsExResponse response = api.getTagsEx();
			// Dismissal is posted before the return code is checked, so the dialog closes on every
			// reply. An exception thrown by the request skips it.
			new Handler(activity.getMainLooper())
					.post(new SelectTagsDismissRunnable(this, dialog));
			if ("000000".equals(response.getReturncode())) {
				ProfileUtils.tags = Arrays.asList(response.getAllTags());
				UserInfo userInfo = this.session.getUserInfo();
				if (userInfo != null) {
					userInfo.setTags(response.getUserTags());
					this.session.setUserInfo(userInfo);
				}
				if (ProfileUtils.tags != null) {
					new Handler(activity.getMainLooper())
							.post(new SelectTagsApplyRunnable(this));
				}
			} else {
				this.activity.handleError(response, ApiErrorMessages.storeApiMessages);
			}
		} catch (Exception ex) {
			LogUtil.reportError(this.activity, ex.getMessage(), ex);
		}
	}
}
