/*
 * Main-thread task posted when a song page finishes loading; it dismisses the activity's loading
 * dialog and nulls the field, so later show tasks find nothing to show unless the activity assigns
 * a new dialog.
 */
package com.belvelia.bb.activities;

final class DiscoverSongDismissDialogTask implements Runnable {
   final DiscoverSongWebViewClient activity;
   DiscoverSongDismissDialogTask(DiscoverSongWebViewClient activity) { this.activity = activity; }
   public void run() {
      try {
         if (activity.activity.loadingDialog != null) {
            // Any exception thrown by dismiss is swallowed here.
            activity.activity.loadingDialog.dismiss();
            activity.activity.loadingDialog = null;
         }
      }catch (Exception e){

      }
   }
}
