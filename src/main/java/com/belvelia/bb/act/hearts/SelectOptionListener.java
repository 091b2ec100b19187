/*
 * Handles a pick in the options dialog for one history user. Only option 0 is acted on, starting a
 * delete through queryUser.
 */
package com.belvelia.bb.act.hearts;

import android.content.DialogInterface;

import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.bb.widget.dialog.ViceSelectCallback;

class SelectOptionListener implements ViceSelectCallback {
    private final LookUserInfo info;

    SelectOptionListener(AskChatHistoryFragment owner, LookUserInfo info) {
        this.owner = owner;
        this.info = info;
    }

	@Override
	public void onViceChecked(DialogInterface dialog, int which, boolean isChecked) {
		switch (which) {
		// If the user is no longer in the adapter's list, indexOf gives -1 and that value is
		// passed on.
		case 0:
            // The pressed row's position, so the delete removes that row.
            owner.queryUser(info, owner.adapter.getItems().indexOf(info));
			break;
		}
	}
    final AskChatHistoryFragment owner;

}
