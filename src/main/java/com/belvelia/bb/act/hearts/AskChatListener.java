package com.belvelia.bb.act.hearts;

import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.bb.flower.FlowerFeeDialog;

/**
 * Same routing as AskChatCallback2: a given count goes to startCallOut, and both recharge paths go
 * to the owner.
 */
class AskChatListener implements FlowerFeeDialog.FlowerGiftListener {
    private final LookUserInfo info;

    AskChatListener(AskChatHistoryFragment owner, LookUserInfo info) {
        this.owner = owner;
        this.info = info;
    }

	@Override
	public void onFlowerGiven(int flowerCount) {
        owner.startCallOut(info, flowerCount);
	}

	@Override
	public void onRechargeRequired() {
        owner.showUpdateAlert();
    }

    @Override
    public void onNoBalance() {
        owner.showLoginDialog("AskChat");
	}
    final AskChatHistoryFragment owner;

}
