/*
 * Clickable span in MeViceSettingActivity that opens MeViceIntroActivity. It draws like a link but
 * with no underline and at the middle text size.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.belvelia.resources.R;

class ViceIntroSpan extends ClickableSpan {
	final MeViceSettingActivity activity;

	ViceIntroSpan(MeViceSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View widget) {
		// 打开副号简介
		Intent viceIntent = new Intent(activity, MeViceIntroActivity.class);
		activity.startActivity(viceIntent);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		// The super call applies the link colour and underline; the next two lines then override
		// the underline and the size.
		super.updateDrawState(ds);
		ds.setUnderlineText(false);
		ds.setTextSize(activity.getResources().getDimension(R.dimen.text_size_middle));
	}
}
