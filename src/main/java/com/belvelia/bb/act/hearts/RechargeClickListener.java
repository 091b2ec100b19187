/*
 * Button handler for a recharge prompt. It closes the alert first, then opens MeChargeMakeActivity
 * from the owner fragment, using the fragment's activity as the intent's context.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.belvelia.bb.activities.MeChargeMakeActivity;

class RechargeClickListener implements View.OnClickListener {
    private final AlertDialog dialog;

    RechargeClickListener(AskChatHistoryFragment owner, AlertDialog alertDialog) {
        this.owner = owner;
        dialog = alertDialog;
    }

	@Override
	public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(owner.getActivity(), MeChargeMakeActivity.class);
        owner.startActivity(intent);
	}
    final AskChatHistoryFragment owner;

}
