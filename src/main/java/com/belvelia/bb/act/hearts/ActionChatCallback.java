/*
 * Routes the flower fee dialog's outcomes back to AskChatFragment: both recharge paths show
 * prompts on the owner, and a given flower count starts a line call for the user captured at
 * construction.
 */
package com.belvelia.bb.act.hearts;

import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.bb.flower.FlowerFeeDialog;

class ActionChatCallback implements FlowerFeeDialog.FlowerGiftListener {
    private final LookUserInfo info;

    ActionChatCallback(AskChatFragment owner, LookUserInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onRechargeRequired() {
        owner.showUpdateAlert();
    }

    @Override
    public void onNoBalance() {
        owner.showLoginDialog("AskChat");
    }

    @Override
    public void onFlowerGiven(int flowerCount) {
        // The count from the dialog is passed on unchanged.
        owner.startLineCall(info, flowerCount);
    }
    final AskChatFragment owner;

}
