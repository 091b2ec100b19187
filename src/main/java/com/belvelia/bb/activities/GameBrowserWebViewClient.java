/*
 * Ties the game browser's loading dialog to page loads. It posts a show runnable when a page
 * starts and a dismiss runnable when the page finishes.
 */
package com.belvelia.bb.activities;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class GameBrowserWebViewClient extends WebViewClient {

    GameBrowserWebViewClient(GameBrowserActivity context) {
        owner = context;
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        new Handler(owner.getMainLooper()).post(
                new ShowGameDialogRunnable(this));
        super.onPageStarted(webView, s, bitmap);
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        // The dismiss runnable clears loadingDialog, so after the first finished page, later page
        // starts show no dialog.
        new Handler(owner.getMainLooper()).post(
                new DismissGameDialogRunnable(this));
    }

    final GameBrowserActivity owner;
}
