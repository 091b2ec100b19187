package com.belvelia.bb.act.hearts;

import android.content.DialogInterface;

import com.belvelia.resources.Apps;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.bb.widget.AlertDialogs;

class ConfirmCheckClickListener implements DialogInterface.OnClickListener {
    private final LookUserInfo info;

    ConfirmCheckClickListener(AskChatHistoryFragment owner, LookUserInfo info) {
        this.owner = owner;
        this.info = info;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The dialog must be an AlertDialogs. A checked box stores no-remind, and follow runs
		// in either case.
		AlertDialogs confirmNoMoreTip = (AlertDialogs) dialog;
		boolean isRemindAgain = confirmNoMoreTip.isChecked();
		if (isRemindAgain) {
            Apps.getInstance().dataStore.setRememberAddAttention(true);
		}
        owner.follow(info);
	}
    final AskChatHistoryFragment owner;

}
