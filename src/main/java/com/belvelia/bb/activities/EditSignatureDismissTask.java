/*
 * Main-thread step that dismisses the given loading dialog; the submit task posts it once the
 * upload call has returned, whatever its code.
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

final class EditSignatureDismissTask implements Runnable {
   final EditSignatureSubmitTask task;
   private final LoadingDialog dialog;

   EditSignatureDismissTask(EditSignatureSubmitTask task, LoadingDialog dialog) {
      this.task = task;
      this.dialog = dialog;
   }

   public void run() {
      dialog.dismiss();
   }
}
