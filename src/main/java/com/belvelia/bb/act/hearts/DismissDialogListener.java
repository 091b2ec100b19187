/*
 * View click handler whose only effect is to close the dialog it was built with.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final AskChatFragment owner;

    private final AlertDialog dialog;

    DismissDialogListener(AskChatFragment outer, AlertDialog dialog) {
        this.owner = outer;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
