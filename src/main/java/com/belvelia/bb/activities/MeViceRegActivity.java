/*
 * Shows the secondary-number registration screen and connects its register button to a click
 * listener built with this activity. The data-loading step is empty.
 */
package com.belvelia.bb.activities;

import android.os.Bundle;
import android.widget.Button;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;

/**
 * 我的副号
 */
public class MeViceRegActivity extends AbstractGoBackActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_vice_reg);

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
		return "MeViceReg-我的副号";
	}

	private Button regButton;

	private void startUpdateCheck() {
		regButton = (Button) findViewById(R.id.vice_reg_btn);
	}

	/**
	 * Must run after startUpdateCheck, or regButton is still null and the resulting exception is
	 * reported by onCreate.
	 */
	private void initListeners() {
		regButton.setOnClickListener(new ViceRegClickListener(this));
	}

	private void loadData() {
	}
}
