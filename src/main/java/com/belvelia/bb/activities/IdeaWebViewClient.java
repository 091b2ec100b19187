/*
 * Shows the IdeaActivity's loading dialog when a page starts and dismisses it when the page
 * finishes. Both steps are posted to the main looper through ShowDialogRunnable and
 * DismissDialogRunnable.
 */
package com.belvelia.bb.activities;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class IdeaWebViewClient extends WebViewClient {
	
    final IdeaActivity activity;
    
    IdeaWebViewClient(IdeaActivity activity){
    	this.activity = activity;
    }
    
    /**
     * The show is posted rather than run inline, so it happens on a later pass of the main loop
     * after this callback returns.
     */
    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
    	// 页面 开始加载
    	new Handler(activity.getMainLooper()).post(new ShowDialogRunnable(IdeaWebViewClient.this));
	
	super.onPageStarted(webView, url, bitmap);
    }

    /**
     * Dismissal also sets loadingDialog to null, so pages that start afterwards show no dialog.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
	super.onPageFinished(view, url);
	// 页面 加载完成
	new Handler(activity.getMainLooper()).post(new DismissDialogRunnable(IdeaWebViewClient.this));
    }

}
