/*
 * Main-thread step that shows the submitted signature text as a toast on EditSignatureActivity
 * after the upload returns 000000.
 */
package com.belvelia.bb.activities;

final class EditSignatureCompleteTask implements Runnable {
   final EditSignatureSubmitTask task;
   private final String signature;

   EditSignatureCompleteTask(EditSignatureSubmitTask task, String signature) {
      this.task = task;
      this.signature = signature;
   }

   public void run() {
      task.activity.showToast(signature);
   }
}
