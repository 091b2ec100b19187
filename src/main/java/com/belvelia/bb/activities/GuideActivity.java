/*
 * First-run guide screen: it shows the guide layout and sets GuideSkipClickListener on the
 * navigation area, which handles leaving the guide. Setup errors are reported instead of thrown.
 */
package com.belvelia.bb.activities;

import android.os.Bundle;

import com.belvelia.resources.BasePlainActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;

/**
 * 首次安装的引导页，"跳过"关闭引导
 */
public class GuideActivity extends BasePlainActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		try {
			findViewById(R.id.guide_nav_layout).setOnClickListener(new GuideSkipClickListener(this));
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "Guide-引导";
	}
}
