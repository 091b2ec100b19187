/*
 * WebView download listener for the song page that does not download inside the app. It logs every
 * parameter of the request and hands the URL to whatever app handles ACTION_VIEW for it.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.belvelia.talk.util.LogUtil;

class DiscoverSongDownloadListener implements DownloadListener {
final DiscoverSongActivity activity;

DiscoverSongDownloadListener(DiscoverSongActivity activity) {
   this.activity = activity;
}

public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
   try {
      StringBuilder sb = new StringBuilder();
      sb.append("点歌下载");
      sb.append("->url=").append(url);
      sb.append(",userAgent=").append(userAgent);
      sb.append(",contentDisposition=").append(contentDisposition);
      sb.append(",mimetype=").append(mimetype);
      sb.append(",contentLength=").append(contentLength);
      LogUtil.logInfo(sb.toString());

      Uri uri = Uri.parse(url);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      // NEW_TASK lets the view intent start in its own task; failures such as no app being able to
      // handle the URL are caught below and logged rather than thrown.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      activity.startActivity(intent);
   }catch (Exception e){
      LogUtil.logError(e);
   }
}
}
