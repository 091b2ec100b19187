/*
 * Runnable wrapper that opens the owner's buy-flower dialog for the user captured at construction,
 * so the call can be handed to a handler or executor.
 */
package com.belvelia.bb.act.hearts;

import com.belvelia.app.act.hearts.vo.LookUserInfo;

class LookUserRunnable implements Runnable {
    private final LookUserInfo info;

    LookUserRunnable(AskChatHistoryFragment owner, LookUserInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void run() {
        // Any exception from showBuyFlowerDialog is dropped here without logging.
        try {
            owner.showBuyFlowerDialog(info);
        } catch (Exception e) {
        }
    }
    final AskChatHistoryFragment owner;

}
