/*
 * WebViewClient that brackets each banner-page load with the activity's loading dialog. Page start
 * posts a show task and page finish posts a dismiss task, both to the main looper.
 */
package com.belvelia.bb.activities;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class EventBannerWebViewClient extends WebViewClient {
final EventBannerActivity activity;

EventBannerWebViewClient(EventBannerActivity activity) {
   this.activity = activity;
}

public void onPageStarted(WebView view, String url, Bitmap favicon) {
   // A Handler on the main looper keeps the dialog calls on the UI thread and runs them in posting
   // order; a new Handler is made on each callback.
   Handler mHandler = new Handler(activity.getMainLooper());
   mHandler.post(new EventBannerShowDialogTask(this));
   super.onPageStarted(view, url, favicon);
}
public void onPageFinished(WebView webView, String url) {
   super.onPageFinished(webView, url);
   Handler mHandler = new Handler(activity.getMainLooper());
   mHandler.post(new EventBannerDismissDialogTask(this));
}
}
