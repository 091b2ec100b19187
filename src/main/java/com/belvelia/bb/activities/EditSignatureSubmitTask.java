/*
 * Background job that uploads a new signature and reports back to EditSignatureActivity. It calls
 * the API off the UI thread, then posts main-thread work: first the loading-dialog dismissal, then
 * a toast of the signature on return code 000000. Any other code hands the response to the
 * activity's error handler.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.VoiceUrlResult;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.talk.util.LogUtil;

final class EditSignatureSubmitTask implements Runnable {
   final EditSignatureActivity activity;
   private final String signature;
   private final LoadingDialog dialog;

   EditSignatureSubmitTask(EditSignatureActivity activity, String signature, LoadingDialog dialog) {
      this.activity = activity;
      this.signature = signature;
      this.dialog = dialog;
   }

   public void run() {
      try {
         ApiService apiService = new ApiService();
         VoiceUrlResult response = apiService.uploadSignature(signature, null, 0);

         Handler mHandler = new Handler(activity.getMainLooper());

         // Queued before the result check so the dialog closes on both outcomes, and ahead of the
         // toast because the handler runs posts in order.
         mHandler.post(new EditSignatureDismissTask(this, dialog));

         if ("000000".equals(response.getReturncode())) {
            mHandler.post(new EditSignatureCompleteTask(this, signature));
         } else {
            activity.handleError(response, ApiErrorMessages.inviteApiMessages);
         }
      } catch (Exception e) {
         // Exceptions, including from the network call, are reported with the activity; on this
         // path no dismissal has been posted.
         LogUtil.reportError(activity, e.getMessage(), e);
      }
   }
}
