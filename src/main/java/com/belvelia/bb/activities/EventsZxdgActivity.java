/*
 * Shows a song-request event page inside a WebView. onCreate sets up a cancelable loading dialog
 * and configures the WebView with JavaScript, DOM storage and database on, file access off, zoom
 * disabled and no cache. It attaches the EventsZxdg client and download listener, then posts
 * EventsZxdgLoadRunnable so loading begins after onCreate. The back key goes through page history
 * first, and onDestroy releases the dialog and the WebView.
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
 * 真心点歌活动页面：webView嵌套
 */
public class EventsZxdgActivity extends AbstractGoBackActivity {

	WebView webView;
	LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_events_zxdg);
		try {
			startUpdateCheck();
			loadUrl();
			initOthers();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "EventsZxdg-真心点歌活动";
	}

	@Override
	protected void onDestroy() {
		// A dialog still on screen is dismissed so it does not outlive the activity's window.
		if(loadingDialog != null && loadingDialog.isShowing()){
			loadingDialog.dismiss();
		}
		if (webView != null) {
			try {
				// The WebView is hidden before being destroyed; failures are reported so that
				// super.onDestroy always runs.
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
		// While the page has history, back returns to the previous page; otherwise the screen
		// closes normally.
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
		// Back can cancel the dialog but touches outside cannot; cancellation is handled by
		// EventsZxdgCancelListener.
		loadingDialog.setCancelable(true);
		loadingDialog
				.setOnCancelListener(new EventsZxdgCancelListener(this));
		loadingDialog.setCanceledOnTouchOutside(false);

		webView = (WebView) findViewById(R.id.webView1);

		// From Honeycomb on, where the call exists, this drops the searchBoxJavaBridge_ object
		// that some WebView versions expose to pages.
		if (DeviceUtils.hasHoneycomb()) {
			webView.removeJavascriptInterface("searchBoxJavaBridge_");
		}
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setAllowFileAccess(false);
		// 不支持缩放
		webSettings.setSupportZoom(false);
		webSettings.setBuiltInZoomControls(false);
		// No HTTP cache is used, so each load fetches the page anew.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);

		webView.setWebChromeClient(new WebChromeClient());
		webView.setWebViewClient(new EventsZxdgWebViewClient(this));
		webView.setDownloadListener(new EventsZxdgDownloadListener(this));
		webView.requestFocus();
	}

	/**
	 * 加载真心点歌活动。
	 */
	private void loadUrl() {
		String url = "http://www.app-site.example/app/events/zxdg.html";
		LogUtil.logInfo(url);
		// The runnable is queued on the main thread's looper and runs after onCreate completes.
		Handler delayHandler = new Handler();
		delayHandler.post(new EventsZxdgLoadRunnable(this));
	}

	private void initOthers() {
	}
}
