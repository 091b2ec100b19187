/*
 * Background step behind the share button that fetches the share game-time status and posts the
 * loading-dialog dismissal to the main thread. On return code 000000 it stores the response as
 * hongbaoStatus and posts the start of sharing. Other codes go to the activity's error handler
 * with the notice messages, and exceptions are reported through LogUtil.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.TimeStatusResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.talk.util.LogUtil;

final class EventsShareInfoTask implements Runnable {
   final EventsShareButtonListener clickListener;
   private final LoadingDialog dialog;

   EventsShareInfoTask(EventsShareButtonListener clickListener, LoadingDialog dialog) {
      this.clickListener = clickListener;
      this.dialog = dialog;
   }

   public void run() {
      try {
         ApiService apiService = new ApiService();
         TimeStatusResponse response = apiService.getShareGameTime();

         Handler mHandler = new Handler(clickListener.activity.getMainLooper());

         mHandler.post(new EventsDismissDialogTask(this, dialog));

         if ("000000".equals(response.getReturncode())) {
            // Stored before the share task is posted, so a later button press finds the status set
            // and shares directly.
            clickListener.activity.hongbaoStatus = response;
            mHandler.post(new EventsOpenShareTask(this));
         } else {
            clickListener.activity.handleError(response, ApiErrorMessages.noticeApiMessages, "Events");
         }
      } catch (Exception e) {
         LogUtil.reportError(clickListener.activity, e.getMessage(), e);
      }
   }
}
