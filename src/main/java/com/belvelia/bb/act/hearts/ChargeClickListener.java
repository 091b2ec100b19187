/*
 * Click handler for a dialog button that dismisses the dialog and then opens MeChargeMakeActivity.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.belvelia.bb.activities.MeChargeMakeActivity;

class ChargeClickListener implements View.OnClickListener {
   private final AlertDialog dialog;
   final AttentionListActivity activity;

   ChargeClickListener(AttentionListActivity paramAttentionListActivity, AlertDialog paramAlertDialog) {
      activity = paramAttentionListActivity;
      dialog = paramAlertDialog;
   }

   @Override
   public void onClick(View paramView) {
      // Dismissing first means the dialog does not stay open once the new screen starts.
      dialog.dismiss();
      // The intent is built from the application context, but it is started through the activity.
      Intent localIntent = new Intent(activity.getApplication(), MeChargeMakeActivity.class);
      activity.startActivity(localIntent);
   }
}
