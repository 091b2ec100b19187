/*
 * Web view client that shows the activity's loading dialog when a page starts and hides it when
 * the page finishes. It does this by posting the show and hide tasks to the main looper.
 */
package com.belvelia.bb.activities;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class AgreementWebViewClient extends WebViewClient {
    AgreementWebViewClient(final UserAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // A new handler on the activity's main looper makes the task run on the UI thread,
        // whichever thread delivers the callback.
        Handler handler = new Handler(activity.getMainLooper());
        handler.post(new AgreementShowDialogTask(this));
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Handler handler = new Handler(activity.getMainLooper());
        handler.post(new AgreementHideDialogTask(this));
    }

    final UserAgreementActivity activity;
}
