/*
 * Confirm-button handler for a call prompt. It keeps the dialog, target user, text and call type
 * captured when the prompt was built. On click it closes the dialog, then passes those three
 * values to the fragment's callUser.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.view.View;

import com.belvelia.app.act.hearts.vo.LookUserInfo;

class ConfirmActionListener implements View.OnClickListener {
    final AskChatFragment owner;

    private final AlertDialog dialog;
    private final LookUserInfo info;
    private final String text;
    private final int type;

    ConfirmActionListener(AskChatFragment outer, AlertDialog dialog, LookUserInfo info, String text, int type) {
        this.owner = outer;
        this.dialog = dialog;
        this.info = info;
        this.text = text;
        this.type = type;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        owner.callUser(this.info, this.text, this.type);
    }
}
