/*
 * Shows the user agreement in a WebView. onCreate sets up the WebView and a loading dialog, then
 * posts a task that loads the URL held in the app config property "url.agreement", which defaults
 * to empty. onDestroy closes the dialog if it is showing and destroys the WebView.
 */
package com.belvelia.bb.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import com.selteza.common.util.DeviceUtils;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.AppConfig;
import com.belvelia.talk.util.LogUtil;

public class UserAgreementActivity extends AbstractGoBackActivity {
	
	WebView webView;
	LoadingDialog loadingDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_agreement);
		try {
			startUpdateCheck();
			initExtras();
			loadAgreement();
		} catch (Exception e) {
    		LogUtil.reportError(this, e.getMessage(), e);
    	}
	}
	
	@Override
	public String getKey() {
		return "UserAgreement-用户协议";
	}
	
	@Override
	protected void onDestroy() {
		if(loadingDialog != null && loadingDialog.isShowing()){
			loadingDialog.dismiss();
		}
		if(webView != null) {
			try {
				webView.setVisibility(View.GONE);
		        webView.destroy();
			} catch (Exception e) {
				LogUtil.reportError(this, e.getMessage(), e);
			}
		}
		super.onDestroy();
	}

	/**
	 * On Honeycomb and later, removes the "searchBoxJavaBridge_" JavaScript interface before any
	 * page is loaded, then gives the WebView a client built with this activity.
	 */
	@SuppressLint("NewApi") private void startUpdateCheck() {
		webView = (WebView) findViewById(R.id.webView1);
		if(DeviceUtils.hasHoneycomb()) {
			webView.removeJavascriptInterface("searchBoxJavaBridge_");
		}
		loadingDialog = new LoadingDialog(this, R.string.comm_dlg_load_tip);
		webView.setWebViewClient(new AgreementWebViewClient(this));
		webView.requestFocus();
	}

	private void initExtras() {
	}

	private void loadAgreement() {
		String url = AppConfig.getProperties(getApplication()).getProperty("url.agreement", "");
		// Posting through a Handler queues the load on the current thread's looper, so it runs
		// after onCreate returns rather than during it.
		new Handler().post(new AgreementLoadUrlTask(this, url));
	}

}
