/*
 * Background job that calls addShareGame and reports through EventsActivity. It first posts the
 * loading-dialog dismissal. On return code 000000 it then posts a toast of the server message;
 * otherwise it passes the response to the error handler with the message texts.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.AddShareGameResponse;
import com.selteza.common.widget.LoadingDialog;

final class EventsTimeInfoTask implements Runnable {
   final EventsActivity activity;
   private final LoadingDialog dialog;

   EventsTimeInfoTask(EventsActivity activity, LoadingDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   public void run() {
      ApiService apiService = new ApiService();
      AddShareGameResponse rsp = apiService.addShareGame();

      Handler mHandler = new Handler(activity.getMainLooper());

      mHandler.post(new EventsTimeInfoDismissTask(this, dialog));

      if ("000000".equals(rsp.getReturncode())) {
         mHandler.post(new EventsTimeInfoShowTask(this, rsp));
      } else {
         activity.handleError(rsp, ApiErrorMessages.messageApiMessages, "Events");
      }
   }
}
