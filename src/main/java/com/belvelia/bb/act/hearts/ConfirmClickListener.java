/*
 * Confirmation button for a dialog. It closes the dialog and hands the stored user, message and
 * position to the activity's placeCall, so the call happens only after the user confirms.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.view.View;

import com.belvelia.app.act.hearts.vo.LookUserInfo;

class ConfirmClickListener implements View.OnClickListener {
   final AttentionListActivity activity;
   private final AlertDialog dialog;
   private final LookUserInfo info;
   private final String message;
   private final int position;

   ConfirmClickListener(AttentionListActivity paramAttentionListActivity, AlertDialog paramAlertDialog, LookUserInfo paramMaybeActive, String paramString, int paramInt) {
      activity = paramAttentionListActivity;
      dialog = paramAlertDialog;
      info = paramMaybeActive;
      message = paramString;
      position = paramInt;
   }

   @Override
   public void onClick(View paramView) {
      dialog.dismiss();
      // Arguments go in the order placeCall takes them: user, then message, then position.
      activity.placeCall(info, message, position);
   }
}
