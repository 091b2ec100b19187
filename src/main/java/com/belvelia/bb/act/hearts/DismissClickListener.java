/*
 * Dialog button handler whose only effect is to dismiss the dialog it was built with. It starts no
 * call, request or screen.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
   private final AlertDialog dialog;
   final AttentionListActivity activity;

   DismissClickListener(AttentionListActivity paramAttentionListActivity, AlertDialog paramAlertDialog) {
      activity = paramAttentionListActivity;
      dialog = paramAlertDialog;
   }

   @Override
   public void onClick(View paramView) {
      this.dialog.dismiss();
   }
}
