/*
 * Main-thread step posted by EventsTimeInfoTask after its request returns; it dismisses the
 * loading dialog it was given.
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

final class EventsTimeInfoDismissTask implements Runnable {
   final EventsTimeInfoTask task;
   private final LoadingDialog dialog;

   EventsTimeInfoDismissTask(EventsTimeInfoTask task, LoadingDialog dialog) {
      this.task = task;
      this.dialog = dialog;
   }

   public void run() {
      dialog.dismiss();
   }
}
