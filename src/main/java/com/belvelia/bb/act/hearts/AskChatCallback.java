/*
 * Forwards the flower-fee dialog's three outcomes to the fragment: a given count starts a line
 * call for the stored user, and the other two outcomes show the update alert or the login dialog.
 */
package com.belvelia.bb.act.hearts;

import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.bb.flower.FlowerFeeDialog;

class AskChatCallback implements FlowerFeeDialog.FlowerGiftListener {
    final AskChatFragment owner;

    private final LookUserInfo info;

    AskChatCallback(AskChatFragment outer, LookUserInfo info) {
        this.owner = outer;
        this.info = info;
    }

    public void onFlowerGiven(int count) {
        owner.startLineCall(this.info, count);
    }

    public void onRechargeRequired() {
        owner.showUpdateAlert();
    }

    public void onNoBalance() {
        owner.showLoginDialog("AskChat");
    }
}
