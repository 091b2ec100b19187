/*
 * Handles downloads started inside the events web view. It logs the page title and every download
 * parameter, then hands the URL to whichever app handles an ACTION_VIEW intent.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;

class EventsZxdgDownloadListener implements DownloadListener {

    EventsZxdgDownloadListener(EventsZxdgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            StringBuilder logBuilder = new StringBuilder();
            // The log line reads
            // title->url=...,userAgent=...,contentDisposition=...,mimetype=...,contentLength=...,
            // with each value appended as given.
            logBuilder.append(activity.getString(R.string.title_activity_events_zxdg));
            logBuilder.append("->url=").append(url);
            logBuilder.append(",userAgent=").append(userAgent);
            logBuilder.append(",contentDisposition=").append(contentDisposition);
            logBuilder.append(",mimetype=").append(mimetype);
            logBuilder.append(",contentLength=").append(contentLength);
            LogUtil.logInfo(logBuilder.toString());
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets the viewer start in its own task. Any exception, such as no app
            // handling the URI, is logged instead of thrown.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            LogUtil.logError(e);
        }
    }

    final EventsZxdgActivity activity;
}
