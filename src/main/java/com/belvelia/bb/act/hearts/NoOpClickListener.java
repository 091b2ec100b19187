package com.belvelia.bb.act.hearts;

import android.content.DialogInterface;

/**
 * Dialog button listener whose click does nothing beyond what the dialog itself does on that
 * press.
 */
class NoOpClickListener implements DialogInterface.OnClickListener {
    NoOpClickListener(AskChatHistoryFragment owner) {
        this.owner = owner;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
    final AskChatHistoryFragment owner;

}
