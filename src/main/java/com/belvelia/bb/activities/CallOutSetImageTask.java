/*
 * Runnable that sets the animation's activity progress image to the icon resource at a fixed index
 * of CallOutActivity.iconResIds, which must be in range.
 */
package com.belvelia.bb.activities;

class CallOutSetImageTask implements Runnable {
   final AnimationRunnable thread;
   private final int index;

   CallOutSetImageTask(AnimationRunnable thread, int index) {
      this.thread = thread;
      this.index = index;
   }

   public void run() {
      thread.activity.progressImage.setImageResource((Integer) CallOutActivity.iconResIds.get(index));
   }
}
