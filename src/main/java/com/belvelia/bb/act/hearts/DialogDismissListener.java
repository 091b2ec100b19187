/*
 * Click handler that does nothing but dismiss the given dialog; it keeps the fragment reference,
 * but onClick never uses it.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final AskChatHistoryFragment owner;
    private final AlertDialog dialog;

    DialogDismissListener(AskChatHistoryFragment owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
