/*
 * Main-thread step that starts sharing on the EventsActivity it reaches through the share info
 * task's click listener.
 */
package com.belvelia.bb.activities;

final class EventsOpenShareTask implements Runnable {
   final EventsShareInfoTask task;

   EventsOpenShareTask(EventsShareInfoTask task) {
      this.task = task;
   }

   public void run() {
      task.clickListener.activity.startShare();
   }
}
