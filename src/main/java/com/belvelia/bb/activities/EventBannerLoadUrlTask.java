/*
 * Runnable that loads a fixed event page address into EventBannerActivity's WebView; run it on the
 * main thread, as WebView requires.
 */
package com.belvelia.bb.activities;

final class EventBannerLoadUrlTask implements Runnable {
   final EventBannerActivity activity;
   EventBannerLoadUrlTask(EventBannerActivity activity) {
      this.activity = activity;
   }
   public void run() {
      activity.webView.loadUrl("http://www.app.example/app/events/20150605/baidu.html");
   }
}
