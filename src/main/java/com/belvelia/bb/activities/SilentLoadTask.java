/*
 * Calls loadUserInfo on the activity for the given user and discards any exception, so a failure
 * leaves no log, report or message.
 */
package com.belvelia.bb.activities;

import com.belvelia.app.act.hearts.vo.LookUserInfo;

class SilentLoadTask implements Runnable{
	final HeartbeatActivity activity;
	private final LookUserInfo userInfo ;
	SilentLoadTask(HeartbeatActivity activity, LookUserInfo info){
		this.activity = activity ;
		this.userInfo = info;
	}
	
	@Override
	public void run() {
		try {
			activity.loadUserInfo(userInfo);
		} catch (Exception e) {
		}
		
	}	
}
