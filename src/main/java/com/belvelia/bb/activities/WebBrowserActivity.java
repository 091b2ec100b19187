/*
 * Shows a web page in a WebView: the extra_title string goes into the title bar and extra_url is
 * loaded once onCreate has returned. initWebView enables JavaScript and DOM storage, turns off
 * file access and caching, and attaches the chrome, view and download clients; the back key walks
 * the page history before leaving, and onDestroy dismisses the loading dialog and destroys the
 * WebView.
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
import android.widget.TextView;

import com.selteza.common.util.DeviceUtils;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;

/**
 * 网页浏览：显示 extra_title 作标题，打开 extra_url。
 */
public class WebBrowserActivity extends AbstractGoBackActivity {

	WebView webView;
	LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_browser);
		try {
			String title = getIntent().getStringExtra("extra_title");
			final String url = getIntent().getStringExtra("extra_url");
			((TextView) findViewById(R.id.title_txt)).setText(title);
			initWebView();
			// The load is posted to a new Handler on the main thread, so it runs after onCreate
			// finishes and the layout is in place.
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					webView.loadUrl(url);
				}
			});
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "WebBrowser-网页";
	}

	@Override
	protected void onDestroy() {
		// A dialog still showing is dismissed so it is not left attached to a destroyed activity.
		if(loadingDialog != null && loadingDialog.isShowing()){
			loadingDialog.dismiss();
		}
		if (webView != null) {
			try {
				// Hidden first, then destroyed; errors are only reported, so super.onDestroy still
				// runs.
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
		// Back goes one page back while the history has one; only then does the key reach the
		// default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	private void initWebView() {
		// The loading dialog can be cancelled with back, handled by WebDialogCancelListener, but
		// not by touching outside it.
		loadingDialog = new LoadingDialog(this, R.string.comm_dlg_load_tip);
		loadingDialog.setCancelable(true);
		loadingDialog.setOnCancelListener(new WebDialogCancelListener(this));
		loadingDialog.setCanceledOnTouchOutside(false);

		webView = (WebView) findViewById(R.id.webView1);
		if (DeviceUtils.hasHoneycomb()) {
			webView.removeJavascriptInterface("searchBoxJavaBridge_");
		}
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setAllowFileAccess(false);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);

		webView.setWebChromeClient(new WebChromeClient());
		webView.setWebViewClient(new WebBrowserViewClient(this));
		webView.setDownloadListener(new WebDownloadListener(this));
		webView.requestFocus();
	}
}
