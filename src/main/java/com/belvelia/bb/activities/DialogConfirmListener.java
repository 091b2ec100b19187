/*
 * Dialog button handler that removes the given user through the activity's removeLookUser. The
 * dialog and button index are ignored, so every button wired to it has the same effect.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

import com.belvelia.app.act.hearts.vo.LookUserInfo;

class DialogConfirmListener implements DialogInterface.OnClickListener{
	final HeartbeatActivity activity;
	private final LookUserInfo userInfo ;
	DialogConfirmListener(HeartbeatActivity activity, LookUserInfo info){
		this.activity = activity ;
		this.userInfo = info;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.removeLookUser(userInfo);
	}	
}
