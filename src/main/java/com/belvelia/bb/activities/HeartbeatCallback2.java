/*
 * Maps FlowerFeeDialog outcomes onto HeartbeatActivity. A completed gift forwards the user and
 * flower count to afterFlowerGiven. A recharge-required result shows the update-required prompt,
 * and a no-balance result shows the login-required prompt with source "Main".
 */
package com.belvelia.bb.activities;

import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.bb.flower.FlowerFeeDialog;

class HeartbeatCallback2 implements FlowerFeeDialog.FlowerGiftListener {
	
    final HeartbeatActivity activity;
    
    private final LookUserInfo userInfo ;
    
    HeartbeatCallback2(HeartbeatActivity ui, LookUserInfo info) {
		activity = ui;
		userInfo = info ;
    }
    
    @Override
    public void onFlowerGiven(int count) {
    	// 提交送花
    	HeartbeatActivity.afterFlowerGiven(activity, userInfo, count);
    }
    
    @Override
    public void onRechargeRequired() {
    	activity.showUpdateRequired() ;
    }
    
    @Override
    public void onNoBalance() {
    	activity.showLoginRequired("Main");    
    }
}
