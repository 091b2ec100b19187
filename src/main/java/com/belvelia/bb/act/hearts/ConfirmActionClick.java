package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.view.View;

import com.belvelia.app.act.hearts.vo.LookUserInfo;

/**
 * Closes the dialog first, then passes the user, text and type to callAgain.
 */
class ConfirmActionClick implements View.OnClickListener {
    private final AlertDialog dialog;
    private final LookUserInfo info;
    private final String text;
    private final int type;

    ConfirmActionClick(AskChatHistoryFragment owner, AlertDialog alertDialog, LookUserInfo info2,
            String kefu, int type2) {
        this.owner = owner;
        dialog = alertDialog;
        info = info2;
        text = kefu;
        type = type2;
    }

	@Override
	public void onClick(View v) {
        // Dismiss comes first, so the dialog is gone even if callAgain throws.
        dialog.dismiss();
        owner.callAgain(info, text, type);
	}
    final AskChatHistoryFragment owner;

}
