/*
 * Displays the secondary-number introduction layout. Its three setup steps are empty, so only the
 * static layout shows, and any exception during onCreate is reported through LogUtil.
 */
package com.belvelia.bb.activities;

import android.os.Bundle;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;

/**
 * 副号介绍
 */
public class MeViceIntroActivity extends AbstractGoBackActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_vice_intro);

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
		return "MeViceIntro-副号介绍";
	}

	private void startUpdateCheck() {
	}

	private void initListeners() {
	}

	private void loadData() {
	}

}
