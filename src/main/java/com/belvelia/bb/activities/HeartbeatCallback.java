/*
 * Routes the outcomes of FlowerFeeDialog back to HeartbeatActivity. onRechargeRequired shows the
 * update-required prompt, onNoBalance shows the login-required prompt for "Main", and
 * onFlowerGiven passes the user and flower count to afterFlowerGiven.
 */
package com.belvelia.bb.activities;

import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.bb.flower.FlowerFeeDialog;

class HeartbeatCallback implements FlowerFeeDialog.FlowerGiftListener {
    @Override
    public void onRechargeRequired() {
        owner.showUpdateRequired();
    }

    @Override
    public void onNoBalance() {
        owner.showLoginRequired("Main");
    }

    @Override
    public void onFlowerGiven(int flowers) {
        HeartbeatActivity.afterFlowerGiven(owner, info, flowers);
    }

    HeartbeatCallback(HeartbeatActivity heartbeatActivity, LookUserInfo userInfo) {
        owner = heartbeatActivity;
        info = userInfo;
    }

    final HeartbeatActivity owner;
    private final LookUserInfo info;
}
