/*
 * Handles downloads in the game centre's web view by writing the URL, user agent, content
 * disposition, MIME type and length to the log. Unlike the game browser's listener, it starts no
 * viewer.
 */
package com.belvelia.bb.activities;

import android.webkit.DownloadListener;

import com.belvelia.talk.util.LogUtil;

class GameCenterDownloadListener implements DownloadListener {

    GameCenterDownloadListener(GameCenter2Activity activity) {
        owner = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append("游戏下载->url=").append(url);
            logBuilder.append(",userAgent=").append(userAgent);
            logBuilder.append(",contentDisposition=").append(contentDisposition);
            logBuilder.append(",mimetype=").append(mimetype);
            logBuilder.append(",contentLength=").append(contentLength);
            LogUtil.logInfo(logBuilder.toString());
        } catch (Exception e) {
            LogUtil.logError(e);
        }
    }

    final GameCenter2Activity owner;
}
