/*
 * Main-thread step that shows the server message of a successful add-share-game response as a
 * toast on the task's EventsActivity.
 */
package com.belvelia.bb.activities;

import com.selteza.api.model.AddShareGameResponse;

final class EventsTimeInfoShowTask implements Runnable {
   final EventsTimeInfoTask task;
   private final AddShareGameResponse result;

   EventsTimeInfoShowTask(EventsTimeInfoTask task, AddShareGameResponse result) {
      this.task = task;
      this.result = result;
   }

   public void run() {
      task.activity.showToast(result.getMessage());
   }
}
