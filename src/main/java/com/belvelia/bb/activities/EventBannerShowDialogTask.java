package com.belvelia.bb.activities;

/**
 * Main-thread task posted when a banner page starts loading; it shows the loading dialog if the
 * field is still set and ignores any exception.
 */
final class EventBannerShowDialogTask implements Runnable {
   final EventBannerWebViewClient client;
   EventBannerShowDialogTask(EventBannerWebViewClient client) { this.client = client; }
   public void run() {
      try {
         if (client.activity.loadingDialog != null) {
            client.activity.loadingDialog.show();
         }
      }catch (Exception e){

      }
   }
}
