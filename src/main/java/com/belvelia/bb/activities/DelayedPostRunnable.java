/*
 * Sleeps for Constants.callWaitLimit milliseconds, then posts a TimeoutRunnable to the main looper
 * of the activity reached through starter.owner.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

import com.belvelia.talk.util.Constants;
import com.belvelia.talk.util.LogUtil;

class DelayedPostRunnable implements Runnable{
	
	final HeartbeatStartThreadRunnable starter ;
	DelayedPostRunnable(HeartbeatStartThreadRunnable starter){
		this.starter = starter ;
	}
	
	@Override
	public void run() {
		try {
			// 等待一段时间
			Thread.sleep(Constants.callWaitLimit);
			new Handler(starter.owner.activity.getMainLooper()).post(new TimeoutRunnable(DelayedPostRunnable.this));
		} catch (InterruptedException e) {
			// An interrupt during the sleep ends the run quietly, so no timeout is posted; other
			// failures are reported.
			return;
		}catch(Exception e){
			 LogUtil.reportError(starter.owner.activity,e.getMessage(), e);
		}
		
	}
	
}
