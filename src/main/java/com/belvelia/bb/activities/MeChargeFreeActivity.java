/*
 * Shows the free-time details: used time, remaining time and last-update text from Apps, the
 * combined earned-time total on the charge-make row, and a tip title and body from the cached
 * tips. onCreate binds the views and registers an Apps callback and a data-store listener. It then
 * draws the cached values and starts a user-info refresh and a tips sync. onDestroy undoes both
 * registrations.
 */
package com.belvelia.bb.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.bb.data.DataListenerAdapter;
import com.belvelia.bb.data.vo.ShareStats;
import com.belvelia.bb.data.vo.UpdateInfo;
import com.belvelia.talk.util.LineBreakUtils;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.bb.widget.LineButton;

/**
 * 免费时长
 */
public class MeChargeFreeActivity extends AbstractGoBackActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_charge_free);

		try {
			// 初始界面，设定显示效果
			startUpdateCheck();
			// 初始化监听
			initListeners();
			// 加载数据
			loadCharge();
			// Cached values are drawn before the network refresh starts, so the screen shows data
			// while it runs.
			refreshTexts();
			// 网络刷新
			Apps.getInstance().refreshUserInfo();
			loadEvent();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "MeChargeFree-我的免费时长";
	}

	@Override
	protected void onDestroy() {
		if (chargeListener != null) {
			Apps.getInstance().dataStore.removeListener(chargeListener);
		}
		Apps.getInstance().removeCallback(appListener);
		super.onDestroy();
	}

	private TextView usedText, surplusText, curSendText;
	TextView eventTitleText, eventValueText;
	private LineButton makeButton;
	private DataListenerAdapter chargeListener;
	private Apps.OnCallbackListener appListener;
	private void startUpdateCheck() {
		usedText = (TextView) findViewById(R.id.charge_used_value);
		surplusText = (TextView) findViewById(R.id.charge_surplus_value);
		curSendText = (TextView) findViewById(R.id.charge_cur_send_value);
		eventTitleText = (TextView) findViewById(R.id.event_tips_title);
		eventValueText = (TextView) findViewById(R.id.event_tips_value);
		makeButton = (LineButton) findViewById(R.id.charge_make_lbtn);
	}

	private void initListeners() {
		appListener = new RefreshChargeFreeCallback(this);
		Apps.getInstance().addCallback(appListener);
		chargeListener = new ChargeFreeDataListener(this);
		Apps.getInstance().dataStore.addListener(chargeListener);
		makeButton.setOnClickListener(new OpenChargeMakeFromFreeClickListener(this));
	}

	private void loadCharge() {
		chargeInfo = Apps.getInstance().dataStore.getShareTimeInfo();
		showShareStats(chargeInfo);
	}


	/**
	 * Each text is a resource format string: used time takes getSessionEnd, remaining time takes
	 * getSessionStart, and the current-send line takes getLastUpdate.
	 */
	final void refreshTexts() {
		String usedTxt = String.format(getResources().getString(
				R.string.me_charge_used_txt), Apps.getInstance().getSessionEnd());
		String surplusTxt = String.format(getResources().getString(
				R.string.me_charge_surplus_txt), Apps.getInstance().getSessionStart());
		String curSendTxt = String.format(getString(
				R.string.me_charge_cur_send_txt), Apps.getInstance().getLastUpdate());
		// 提示内容
		usedText.setText(usedTxt);
		surplusText.setText(surplusTxt);
		curSendText.setText(curSendTxt);
	}

	private void loadEvent() {
		UpdateInfo data = Apps.getInstance().dataStore.getTipsInfo();
		if (data != null) {
			// The title comes from the tips' getMd5 field and the body from its release note, with
			// escaped newlines turned back into line breaks. With no cached tips, both views keep
			// their layout text.
			eventTitleText.setText( LineBreakUtils.unescapeNewlines(data.getMd5()));
			eventValueText.setText(LineBreakUtils.unescapeNewlines(data.getReleaseNote()));
		}
		// The sync is requested whether or not cached tips exist, and it receives the cached
		// value, null included.
		Apps.getInstance().dataStore.syncTipsIfDue(data, new ChargeFreeBalanceCallback(this));
	}



	ShareStats chargeInfo = null;


	/**
	 * This total adds all three positive parts, unlike MeActivity's share row. Example: share 5,
	 * extra -1, event 4 shows 9. A total of 0, or null stats, blanks the row.
	 */
	final void showShareStats(ShareStats chargeInfo) {
		if (makeButton != null) {
			if (chargeInfo == null) {
				makeButton.setValue("");
			} else {
				long increase = 0;
				if (chargeInfo.getShareIncrease() > 0) {
					increase = increase + chargeInfo.getShareIncrease();
				}
				if (chargeInfo.getExtraIncrease() > 0) {
					increase = increase + chargeInfo.getExtraIncrease();
				}
				if (chargeInfo.getEventIncrease() > 0) {
					increase = increase + chargeInfo.getEventIncrease();
				}
				if (increase > 0) {
					String sum = String.format(
							getString(R.string.share_increase_format), increase);
					makeButton.setValue(sum);
				} else {
					makeButton.setValue("");
				}
			}
		}
	}
}
