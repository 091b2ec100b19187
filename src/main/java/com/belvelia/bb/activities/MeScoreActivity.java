/*
 * Shows the score page in a WebView. onCreate binds the view, removes a named JavaScript interface
 * on Honeycomb and later, and posts a task that loads the URL from the url.jifen config property,
 * which defaults to an empty string. onDestroy hides the WebView and destroys it, and reports any
 * error.
 */
package com.belvelia.bb.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import com.selteza.common.util.DeviceUtils;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.AppConfig;
import com.belvelia.talk.util.LogUtil;

/**
 * 我的积分
 */
public class MeScoreActivity extends AbstractGoBackActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_score);

		try {
			// 初始界面，设定显示效果
			startUpdateCheck();
			// 初始化监听
			initListeners();
			// 加载数据
			loadScore();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "MeScore-我的积分";
	}

	@Override
	protected void onDestroy() {
		if (webView != null) {
			try {
				webView.setVisibility(View.GONE);
				webView.destroy();
			} catch (Exception e) {
				LogUtil.reportError(this, e.getMessage(), e);
			}
		}
		super.onDestroy();
	}

	WebView webView;

	@SuppressLint("NewApi")
	private void startUpdateCheck() {
		webView = (WebView) findViewById(R.id.webView1);
		// removeJavascriptInterface exists from API 11, hence this version check and the NewApi
		// lint suppression.
		if (DeviceUtils.hasHoneycomb()) {
			webView.removeJavascriptInterface("searchBoxJavaBridge_");
		}
		webView.requestFocus();
	}

	private void initListeners() {
	}

	private void loadScore() {
		String url = AppConfig.getProperties(this.getApplication()).getProperty(
				"url.jifen", "");
		// Posting through a new Handler runs the load on this thread's looper after onCreate has
		// returned.
		new Handler().post(new LoadUrlTask(this, url));
	}
}
