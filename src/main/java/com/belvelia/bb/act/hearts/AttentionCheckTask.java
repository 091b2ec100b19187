/*
 * Makes one ApiService call for a single user and routes the result back into
 * AttentionListActivity. Any exception is reported through LogUtil and then swallowed, so the
 * caller never sees it. This includes a null response, which fails at getReturncode.
 */
package com.belvelia.bb.act.hearts;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.talk.util.LogUtil;

/**
 * Checks one captured user against the API. A return code of "000000" posts message 19 to the
 * activity's handler, "500013" goes to callOutOnMain, and any other code goes to
 * handleError.
 */
class AttentionCheckTask implements Runnable {
   private final LookUserInfo info;
   private final String message;
   private final int position;
   final AttentionListActivity activity;


   AttentionCheckTask(AttentionListActivity paramAttentionListActivity, LookUserInfo paramMaybeActive, int paramInt, String paramString) {
      activity = paramAttentionListActivity;
      info = paramMaybeActive;
      position = paramInt;
      message = paramString;
   }

   @Override
   public void run() {
      try {
         // Sends the user's title along with the position that was given at construction.
         BaseResponse localBaseResponse = (new ApiService()).qiuliaoActive(info.getTitle(),position);
         if("000000".equals(localBaseResponse.getReturncode())) {
            // Message 19 carries the caller-supplied text as its object, so the handler receives
            // that text and not the response.
            activity.handler.obtainMessage(19, message).sendToTarget();
         } else if ("500013".equals(localBaseResponse.getReturncode())) {
            activity.callOutOnMain(info);
         } else {
            // The response, identity message table, tag and true flag are handed to the activity's
            // shared error handling.
            activity.handleError(localBaseResponse, ApiErrorMessages.identityApiMessages, "AttentionList", true);
         }

      } catch (Exception localException) {
         LogUtil.reportError(activity.getApplication(), localException.getMessage(), localException);
      }
   }
}
