/*
 * Handles the confirm button of an AlertDialogs prompt. If its checkbox is ticked, the
 * remember-add-attention setting is stored as true; in either case the activity then performs its
 * action for the given user.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

import com.belvelia.resources.Apps;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.bb.widget.AlertDialogs;

class ConfirmClickListener implements DialogInterface.OnClickListener{
	final HeartbeatActivity activity;
	private final LookUserInfo userInfo ;
	ConfirmClickListener(HeartbeatActivity activity, LookUserInfo info){
		this.activity = activity ;
		this.userInfo = info;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The cast requires the dialog to be an AlertDialogs; any other dialog type throws
		// ClassCastException here.
		AlertDialogs ad = (AlertDialogs)dialog;
		if(ad.isChecked()){
		    Apps.getInstance().dataStore.setRememberAddAttention(true);
		}
		activity.performAction(userInfo);		    				
	}	
}
