/*
 * Main-thread step posted by EventsShareInfoTask once the share-time request returns; it dismisses
 * the loading dialog that the share button showed.
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

final class EventsDismissDialogTask implements Runnable {
   final EventsShareInfoTask task;
   private final LoadingDialog dialog;

   EventsDismissDialogTask(EventsShareInfoTask task, LoadingDialog dialog) {
      this.task = task;
      this.dialog = dialog;
   }

   public void run() {
      dialog.dismiss();
   }
}
