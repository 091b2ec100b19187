package com.belvelia.bb.act.hearts;

import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.bb.flower.FlowerFeeDialog;

/**
 * Flower fee dialog callbacks. The recharge paths go to the owner, and a given count goes with
 * this user to startCallOut.
 */
class AskChatCallback2 implements FlowerFeeDialog.FlowerGiftListener {
    private final LookUserInfo info;

    AskChatCallback2(AskChatHistoryFragment owner, LookUserInfo info) {
        this.owner = owner;
        this.info = info;
    }

	@Override
	public void onRechargeRequired() {
        owner.showUpdateAlert();
	}

	@Override
	public void onNoBalance() {
        // No balance opens recharge tagged with the "AskChat" source, while onRechargeRequired
        // passes no tag.
        owner.showLoginDialog("AskChat");
	}

	@Override
	public void onFlowerGiven(int flowerCount) {
        owner.startCallOut(info, flowerCount);
	}
    final AskChatHistoryFragment owner;

}
