/*
 * Shows a banner event page inside a WebView. onCreate builds a cancelable loading dialog and
 * configures the WebView: JavaScript, DOM storage and database on, file access off, zoom allowed,
 * no cache. It also attaches a plain chrome client plus the EventBanner client and download
 * listener. Loading is posted as EventBannerLoadUrlTask to a Handler, so it starts after onCreate
 * returns. The back key walks the WebView history before leaving, and onDestroy dismisses the
 * dialog and tears down the WebView.
 */
package com.belvelia.bb.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selteza.common.util.DeviceUtils;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;

/**
 * Banner活动页面：webView嵌套
 */
public class EventBannerActivity extends AbstractGoBackActivity {

	WebView webView;
	LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_event_banner);
		try {
			startUpdateCheck();
			loadBannerUrl();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "Banner-百度活动";
	}

	@Override
	protected void onDestroy() {
		// Dismissing a still-showing dialog before the activity goes away keeps its window from
		// leaking.
		if(loadingDialog != null && loadingDialog.isShowing()){
			loadingDialog.dismiss();
		}
		if (webView != null) {
			try {
				// The WebView is hidden and then destroyed. Any exception from this is reported so
				// that super.onDestroy still runs.
				webView.setVisibility(View.GONE);
				webView.destroy();
			} catch (Exception e) {
				LogUtil.reportError(this, e.getMessage(), e);
			}
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through page history; only when the WebView has no previous page does
		// the default back handling close the screen.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			LogUtil.logInfo("WebView.goBack();");
			webView.goBack(); // goBack()表示返回WebView的上一页面
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	private void startUpdateCheck() {
		loadingDialog = new LoadingDialog(this, R.string.comm_dlg_load_tip);
		// The dialog can be dismissed with the back key but not by touching outside it; a cancel
		// goes to EventBannerCancelListener.
		loadingDialog.setCancelable(true);
		loadingDialog
				.setOnCancelListener(new EventBannerCancelListener(this));
		loadingDialog.setCanceledOnTouchOutside(false);

		webView = (WebView) findViewById(R.id.webView1);

		// From Honeycomb on, where the call exists, this removes the searchBoxJavaBridge_
		// object that some WebView versions expose to every page.
		if (DeviceUtils.hasHoneycomb()) {
			webView.removeJavascriptInterface("searchBoxJavaBridge_");
		}
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setAllowFileAccess(false);
		// 设置可以支持缩放
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		// On Honeycomb and later, pinch zoom stays available while the on-screen zoom buttons are
		// hidden.
		if (DeviceUtils.hasHoneycomb()) {
			webSettings.setDisplayZoomControls(false);
		}
		// LOAD_NO_CACHE makes each page load fetch from the network instead of the HTTP cache.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);

		webView.setWebChromeClient(new WebChromeClient());
		webView.setWebViewClient(new EventBannerWebViewClient(this));
		webView.setDownloadListener(new EventBannerDownloadListener(this));
		webView.requestFocus();
	}

	/**
	 * 加载Banner活动页面。
	 */
	private void loadBannerUrl() {
		String url = "http://www.app-site.example/app/events/20150605/baidu.html";
		LogUtil.logInfo(url);
		// A Handler created on the main thread runs the posted task after the current message
		// finishes, that is, after onCreate.
		Handler delayHandler = new Handler();
		delayHandler.post(new EventBannerLoadUrlTask(this));
	}

}
