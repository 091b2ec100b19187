/*
 * Main-thread task posted when a banner page finishes loading; it dismisses the loading dialog and
 * nulls the field, so later show tasks do nothing unless a new dialog is assigned.
 */
package com.belvelia.bb.activities;

final class EventBannerDismissDialogTask implements Runnable {
   final EventBannerWebViewClient client;
   EventBannerDismissDialogTask(EventBannerWebViewClient client) { this.client = client; }
   public void run() {
      try {
         if (client.activity.loadingDialog != null) {
            client.activity.loadingDialog.dismiss();
            client.activity.loadingDialog = null;
         }
      }catch (Exception e){

      }
   }
}
