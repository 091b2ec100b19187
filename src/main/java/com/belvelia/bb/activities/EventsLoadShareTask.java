/*
 * Background job that fetches the share game-time status and stores it as the activity's
 * hongbaoStatus only on return code 000000. Other codes keep the previous value, and exceptions
 * are reported through LogUtil.
 */
package com.belvelia.bb.activities;

import com.selteza.api.ApiService;
import com.selteza.api.model.TimeStatusResponse;
import com.belvelia.talk.util.LogUtil;

final class EventsLoadShareTask implements Runnable {
   final EventsActivity activity;
   EventsLoadShareTask(EventsActivity activity) { this.activity = activity; }
   public void run() {
      try {
         ApiService apiService = new ApiService();
         TimeStatusResponse response = apiService.getShareGameTime();
         if ("000000".equals(response.getReturncode())) {
            // Written from this background thread and read by the share button handler on the main
            // thread.
            activity.hongbaoStatus = response;
         }
      } catch (Exception e) {
         LogUtil.reportError(activity, e.getMessage(), e);
      }
   }
}
