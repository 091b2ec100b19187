/*
 * Ties the web browser loading dialog to page loading. A page start posts ShowLoadingTask and a
 * page finish posts HideLoadingTask to the main looper; both act on the activity's loadingDialog
 * field.
 */
package com.belvelia.bb.activities;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebBrowserViewClient extends WebViewClient {
    final WebBrowserActivity activity;

    WebBrowserViewClient(WebBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap icon) {
        // The show task is posted before calling super and the hide task after it. Both go on the
        // same main looper queue, so they run in posting order.
        new Handler(activity.getMainLooper()).post(new ShowLoadingTask(this));
        super.onPageStarted(webView, url, icon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        new Handler(activity.getMainLooper()).post(new HideLoadingTask(this));
    }
}
