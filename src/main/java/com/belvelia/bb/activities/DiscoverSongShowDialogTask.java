/*
 * Main-thread task posted when a song page starts loading; it shows the activity's loading dialog
 * if the field is still set and ignores any exception from show.
 */
package com.belvelia.bb.activities;

final class DiscoverSongShowDialogTask implements Runnable {
   final DiscoverSongWebViewClient activity;
   DiscoverSongShowDialogTask(DiscoverSongWebViewClient activity) { this.activity = activity; }
   public void run() {
      try {
         if (activity.activity.loadingDialog != null) {
            activity.activity.loadingDialog.show();
         }
      }catch (Exception e){

      }
   }
}
