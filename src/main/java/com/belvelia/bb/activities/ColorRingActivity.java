/*
 * Shows a web page in a WebView together with a loading dialog. onCreate first builds the dialog
 * and configures the WebView (JavaScript, DOM storage, database, zoom, no cache). It then posts
 * LoadFriendPageTask to a main-thread Handler, so loading starts after onCreate returns. onDestroy
 * dismisses the dialog if it is showing, then hides and destroys the WebView.
 */
package com.belvelia.bb.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selteza.common.util.DeviceUtils;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;

public class ColorRingActivity extends AbstractGoBackActivity  {
	WebView webView;
	LoadingDialog loadingDialog ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_color_ring);
		try{
			startUpdateCheck();
			openPage();
		}catch(Exception e){
		     LogUtil.reportError(this, e.getMessage(), e);
		}    
	}

	@Override
	public String getKey(){
		return "ColorRing-彩铃";
	}
	@Override
	protected void onDestroy() {
		if(loadingDialog != null && loadingDialog.isShowing()){
			loadingDialog.dismiss();
		}
		if(webView != null){
			try{
				webView.setVisibility(View.GONE);
				webView.destroy();
			}catch(Exception e){
				LogUtil.reportError(this, e.getMessage(), e);
			}
		}
		super.onDestroy();
	}
	/**
	 * Builds the loading dialog and configures the WebView. It runs before openPage, so the
	 * WebView is ready before the load task is posted.
	 */
	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	private void startUpdateCheck() {
		loadingDialog = new LoadingDialog(this, R.string.comm_dlg_load_tip);
		loadingDialog.setCancelable(true);
		loadingDialog.setOnCancelListener(new ColorRingCancelListener(this));
        // The back key cancels the dialog and runs ColorRingCancelListener, but a touch outside
        // the dialog does not.
        loadingDialog.setCanceledOnTouchOutside(false);		
        
        webView = (WebView) this.findViewById(R.id.webView1);
        // removeJavascriptInterface and setDisplayZoomControls exist only from API 11 onward,
        // which is why both calls are version-checked.
        if(DeviceUtils.hasHoneycomb()){
        	webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);	
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        if(DeviceUtils.hasHoneycomb()){
        	webSettings.setDisplayZoomControls(false);
        }
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 设置缓存模式   
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);  
        webSettings.setDatabaseEnabled(true);
		
		webView.setWebChromeClient(new ColorRingChromeClient(this));
		        
		webView.setWebViewClient(new ColorRingViewClient(this));
		// webview获取焦点
		webView.requestFocus();
	}

	private void openPage() {
		// This string is only logged; the page itself is loaded by LoadFriendPageTask.
		String myColorRing = "http://m.diyring.cc/friend/FRIEND_ID_PLACEHOLDER";
		LogUtil.logInfo(myColorRing);
		// Posting the task puts the load after the current onCreate pass.
		new Handler().post(new LoadFriendPageTask(this));
	}
	
}
