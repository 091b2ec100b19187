/*
 * Closes the dialog and passes the saved user, data string and count to
 * HeartbeatActivity.resendHeartbeat. A retry therefore repeats the request with the values
 * captured when the dialog was built.
 */
package com.belvelia.bb.activities;

import android.app.AlertDialog;
import android.view.View;

import com.belvelia.app.act.hearts.vo.LookUserInfo;

class DismissAndRetryListener implements View.OnClickListener {
    final HeartbeatActivity activity;

    private final AlertDialog dialog;
    private final LookUserInfo userInfo ;
    private final int count ; 
    private final String data ;
    
    /**
     * Argument order here is data then count, while HeartbeatSendTask takes count before the data
     * string.
     */
    DismissAndRetryListener(HeartbeatActivity activity, AlertDialog dialog
    		, LookUserInfo userInfo, String data, int count ) {
		this.activity = activity;
		this.dialog = dialog;
		this.userInfo = userInfo;
		this.data = data;
		this.count = count ;
    }

    @Override
    public void onClick(View v) {
    	dialog.dismiss();
    	HeartbeatActivity.resendHeartbeat(activity, userInfo, data, count);
    }
}
