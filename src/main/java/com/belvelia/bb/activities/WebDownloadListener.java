/*
 * Turns a WebView download request into a log line and a view intent, so another app handles the
 * URL instead of the browser activity downloading it.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.belvelia.talk.util.LogUtil;

class WebDownloadListener implements DownloadListener {
    final WebBrowserActivity activity;

    WebDownloadListener(WebBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String useragent,
                                String contentDisposition, String mimetype, long contentLength) {
        try {
            StringBuilder sr = new StringBuilder();
            sr.append("WebBrowser->");
            sr.append("url=").append(url);
            sr.append(",userAgent=").append(useragent);
            sr.append(",contentDisposition=").append(contentDisposition);
            sr.append(",mimetype=").append(mimetype);
            sr.append(",contentLength=").append(contentLength);
            LogUtil.logInfo(sr.toString());
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // FLAG_ACTIVITY_NEW_TASK starts the handling app in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no app can open the URL, or the URL cannot be parsed, the exception is only
            // logged and the page stays open.
            activity.startActivity(intent);
        } catch (Exception ex) {
            LogUtil.logError(ex);
        }
    }
}
