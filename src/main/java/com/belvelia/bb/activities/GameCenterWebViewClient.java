/*
 * Web view client of the game centre. It posts the loading dialog's show and dismiss to the main
 * looper around each page load, and sends every link navigation to GameBrowserActivity instead of
 * loading it here.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class GameCenterWebViewClient extends WebViewClient {

    GameCenterWebViewClient(GameCenter2Activity context) {
        owner = context;
    }

    @Override
    public void onPageStarted(WebView webView, String s,
                              Bitmap bitmap) {
        new Handler(owner.getMainLooper()).post(
                new ShowGameCenterDialogRunnable(this));
        super.onPageStarted(webView, s, bitmap);
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        // The dismiss runnable also records the play_games event. It clears the dialog, so the
        // dialog appears only for the first page.
        new Handler(owner.getMainLooper()).post(
                new DismissGameCenterDialogRunnable(this));
    }

    /**
     * A game picked on the game centre's page opens in the game browser.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intent intent = new Intent(owner, GameBrowserActivity.class);
        intent.putExtra("extra_url", url);
        owner.startActivity(intent);
        // Returning true stops this web view from loading the URL itself, so the game centre page
        // stays as it was.
        return true;
    }

    final GameCenter2Activity owner;
}
