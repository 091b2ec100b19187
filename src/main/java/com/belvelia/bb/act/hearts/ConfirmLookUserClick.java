package com.belvelia.bb.act.hearts;

import android.content.DialogInterface;

import com.belvelia.app.act.hearts.vo.LookUserInfo;

/**
 * Confirm button for unfollowing a user. It ignores which button index arrives and always calls
 * unfollow.
 */
class ConfirmLookUserClick implements DialogInterface.OnClickListener {
    private final LookUserInfo info;

    ConfirmLookUserClick(AskChatHistoryFragment owner, LookUserInfo info) {
        this.owner = owner;
        this.info = info;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
        owner.unfollow(info);
	}
    final AskChatHistoryFragment owner;

}
