/*
 * Lists two ways to earn free time, sharing and events, each with the time earned so far. onCreate
 * binds the two rows, gives each a click listener and registers a data-store listener, which
 * onDestroy removes. It then draws the cached ShareStats.
 */
package com.belvelia.bb.activities;

import android.os.Bundle;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.bb.data.DataListenerAdapter;
import com.belvelia.bb.data.vo.ShareStats;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.bb.widget.LineButton;

/**
 * 赚取免费时长
 */
public class MeChargeMakeActivity extends AbstractGoBackActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_charge_make);

		try {
			// 初始界面，设定显示效果
			startUpdateCheck();
			// 初始化监听
			initListeners();
			// 加载数据
			loadCharge();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "MeChargeMake-赚取免费时长";
	}

	@Override
	protected void onDestroy() {
		if (chargeListener != null) {
			Apps.getInstance().dataStore.removeListener(chargeListener);
		}
		super.onDestroy();
	}

	private LineButton shareButton, eventsButton;
	private DataListenerAdapter chargeListener;

	private void startUpdateCheck() {
		shareButton = (LineButton) findViewById(R.id.share_app_lbtn);
		eventsButton = (LineButton) findViewById(R.id.events_lbtn);
	}

	private void initListeners() {
		shareButton.setOnClickListener(new OpenShareFromMakeClickListener(this));
		eventsButton.setOnClickListener(new OpenEventsClickListener(this));

		chargeListener = new ChargeMakeDataListener(this);
		Apps.getInstance().dataStore.addListener(chargeListener);
	}

	private void loadCharge() {
		initPlaceholder();
		// May be null; showShareStats then blanks both rows.
		chargeInfo = Apps.getInstance().dataStore.getShareTimeInfo();
		showShareStats(chargeInfo);
	}

	private void initPlaceholder() {
	}

	ShareStats chargeInfo = null;

	/**
	 * The share row shows positive share plus positive extra increase, and the events row shows
	 * the positive event increase alone. Example: share 2, extra 3, event 0 shows 5 and a blank
	 * events row. Null stats blank both rows. Each row has its own null check, so a missing view
	 * skips only that row.
	 */
	final void showShareStats(ShareStats chargeInfo) {
		if (shareButton != null) {
			if (chargeInfo == null) {
				shareButton.setValue("");
			} else {
				long increase = 0;
				if (chargeInfo.getShareIncrease() > 0) {
					increase = increase + chargeInfo.getShareIncrease();
				}
				if (chargeInfo.getExtraIncrease() > 0) {
					increase = increase + chargeInfo.getExtraIncrease();
				}
				if (increase > 0) {
					String sum = String.format(
							getString(R.string.share_increase_format), increase);
					shareButton.setValue(sum);
				} else {
					shareButton.setValue("");
				}
			}
		}
		if (eventsButton != null) {
			if (chargeInfo == null) {
				eventsButton.setValue("");
			} else {
				if (chargeInfo.getEventIncrease() > 0) {
					String sum = String.format(
							getString(R.string.share_increase_format),
							chargeInfo.getEventIncrease());
					eventsButton.setValue(sum);
				} else {
					eventsButton.setValue("");
				}
			}
		}
	}
}
