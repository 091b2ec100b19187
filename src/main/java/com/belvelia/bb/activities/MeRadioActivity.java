/*
 * Displays the radio introduction layout. The three setup steps called from onCreate are empty, so
 * the screen shows only its static layout content.
 */
package com.belvelia.bb.activities;

import android.os.Bundle;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;

/**
 * 电台介绍
 */
public class MeRadioActivity extends AbstractGoBackActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_radio);

		// Any exception from these steps goes to LogUtil.reportError instead of leaving onCreate.
		try {
			// 初始界面，设定显示效果
			startUpdateCheck();
			// 初始化监听
			initListeners();
			// 加载数据
			loadData();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "MeRadio-电台介绍";
	}

	private void startUpdateCheck() {
	}

	private void initListeners() {
	}

	private void loadData() {
	}

}
