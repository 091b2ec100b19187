/*
 * Handles downloads started in the game browser's web view. It logs every download parameter under
 * a fixed prefix and opens the URL with an ACTION_VIEW intent in a new task.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.belvelia.talk.util.LogUtil;

class GameBrowserDownloadListener implements DownloadListener {

    GameBrowserDownloadListener(GameBrowserActivity activity) {
        owner = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append("游戏浏览->url=").append(url);
            logBuilder.append(",userAgent=").append(userAgent);
            logBuilder.append(",contentDisposition=").append(contentDisposition);
            logBuilder.append(",mimetype=").append(mimetype);
            logBuilder.append(",contentLength=").append(contentLength);
            LogUtil.logInfo(logBuilder.toString());
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.startActivity(intent);
        } catch (Exception e) {
            LogUtil.logError(e);
        }
    }

    final GameBrowserActivity owner;
}
