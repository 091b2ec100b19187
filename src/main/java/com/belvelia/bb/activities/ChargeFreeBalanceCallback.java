/*
 * Ignores the result flag. When the app data store holds tips info, it fills
 * MeChargeFreeActivity's event title from the md5 field and its event value from the release note,
 * unescaping newlines; otherwise both views keep their text.
 */
package com.belvelia.bb.activities;

import com.belvelia.resources.Apps;
import com.belvelia.bb.data.ResultCallback;
import com.belvelia.bb.data.vo.UpdateInfo;
import com.belvelia.talk.util.LineBreakUtils;

class ChargeFreeBalanceCallback implements ResultCallback {
	final MeChargeFreeActivity activity;

	ChargeFreeBalanceCallback(MeChargeFreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(boolean result) {
		UpdateInfo updEntity = Apps.getInstance().dataStore.getTipsInfo();
		if (updEntity != null) {
			// 更新界面
			activity.eventTitleText.setText(LineBreakUtils.unescapeNewlines(updEntity.getMd5()));
			activity.eventValueText.setText(LineBreakUtils.unescapeNewlines(updEntity.getReleaseNote()));
		}
	}
}
