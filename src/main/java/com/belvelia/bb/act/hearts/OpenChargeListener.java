/*
 * Click handler that closes its dialog and then starts MeChargeMakeActivity through the fragment,
 * using the fragment's activity as the intent's context.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.belvelia.bb.activities.MeChargeMakeActivity;

class OpenChargeListener implements View.OnClickListener {
    final AskChatFragment owner;

    private final AlertDialog dialog;

    OpenChargeListener(AskChatFragment outer, AlertDialog dialog) {
        this.owner = outer;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(owner.getActivity(), MeChargeMakeActivity.class);
        owner.startActivity(intent);
    }
}
