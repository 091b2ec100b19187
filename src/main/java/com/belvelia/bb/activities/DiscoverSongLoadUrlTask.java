/*
 * Runnable that loads the URL given at construction into DiscoverSongActivity's WebView; run it on
 * the main thread, as WebView requires.
 */
package com.belvelia.bb.activities;

final class DiscoverSongLoadUrlTask implements Runnable {
   final DiscoverSongActivity activity;
   private final String url;

   DiscoverSongLoadUrlTask(DiscoverSongActivity activity, String url) {
      this.activity = activity;
      this.url = url;
   }

   public void run() {
      activity.webView.loadUrl(url);
   }
}
