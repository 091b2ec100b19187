/*
 * Dialog click handler that may save a remember-choice flag and then asks the activity to send the
 * attention request for the held user.
 */
package com.belvelia.bb.act.hearts;

import android.content.DialogInterface;

import com.belvelia.resources.Apps;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.bb.widget.AlertDialogs;

class RemoveClickListener implements DialogInterface.OnClickListener {
   final AttentionListActivity activity;
   private final LookUserInfo info;

   RemoveClickListener(AttentionListActivity paramAttentionListActivity, LookUserInfo paramMaybeActive) {
      activity = paramAttentionListActivity;
      info = paramMaybeActive;
   }

   @Override
   public void onClick(DialogInterface paramDialog, int paramInt) {
      // The cast assumes the dialog is an AlertDialogs, and any other DialogInterface throws
      // ClassCastException.
      AlertDialogs localAlertDialog = (AlertDialogs)paramDialog;
      if(localAlertDialog.isChecked()) {
         // The flag is only ever set to true here and is never cleared.
         Apps.getInstance().dataStore.setRememberAddAttention(true);
      }

      // Runs whether or not the box is checked.
      activity.sendAttention(info);
   }
}
