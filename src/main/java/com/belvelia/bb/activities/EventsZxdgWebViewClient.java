/*
 * WebViewClient for EventsZxdgActivity that posts a ShowHolderDialogRunnable to the main looper
 * when a page starts loading and a DismissHolderDialogRunnable when it finishes.
 */
package com.belvelia.bb.activities;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class EventsZxdgWebViewClient extends WebViewClient {
final EventsZxdgActivity activity;

EventsZxdgWebViewClient(EventsZxdgActivity activity) {
   this.activity = activity;
}

public void onPageStarted(WebView view, String url, Bitmap favicon) {
   // The main-looper Handler runs these posts on the UI thread in posting order; a new Handler is
   // made on each callback.
   Handler mHandler = new Handler(activity.getMainLooper());
   mHandler.post(new ShowHolderDialogRunnable(this));
   super.onPageStarted(view, url, favicon);
}
public void onPageFinished(WebView webView, String url) {
   super.onPageFinished(webView, url);
   Handler mHandler = new Handler(activity.getMainLooper());
   mHandler.post(new DismissHolderDialogRunnable(this));
}
}
