/*
 * Ties page loading in the question web view to the activity's loading dialog: a page start posts
 * ShowLoadingDialogTask and a page finish posts HideLoadingDialogTask to the main looper.
 */
package com.belvelia.bb.activities;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class QuestionWebViewClient extends WebViewClient
{
    final QuestionAndAnswerActivity activity;

    QuestionWebViewClient(QuestionAndAnswerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        new Handler(activity.getMainLooper()).post(new ShowLoadingDialogTask(this));
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);
        // Hiding sets the dialog field to null, so only the first page load shows it unless the
        // activity assigns a new dialog.
        new Handler(activity.getMainLooper()).post(new HideLoadingDialogTask(this));
    }
}
