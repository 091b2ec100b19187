package com.belvelia.bb.act.hearts;

import android.content.DialogInterface;

import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.bb.widget.ViceSelectDialog;

class SelectOptionListener implements ViceSelectDialog.ViceSelectCallback {
    private final LookUserInfo info;

    SelectOptionListener(AskChatHistoryFragment owner, LookUserInfo info) {
        this.owner = owner;
        this.info = info;
    }

	@Override
	public void onSelected(DialogInterface dialog, int which, boolean isChecked) {
		// Only option 0 acts. Other indexes and isChecked are ignored.
		switch (which) {
		case 0:
            owner.selectOption(info, which);
			break;
		}
	}
    final AskChatHistoryFragment owner;

}
