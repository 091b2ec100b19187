package com.belvelia.bb.act.hearts;

import com.belvelia.app.act.hearts.vo.LookUserInfo;

/**
 * Runs startCall and drops any exception from it without logging.
 */
class SubmitUserTask implements Runnable {
    private final LookUserInfo info;

    SubmitUserTask(AskChatFragment owner, LookUserInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void run() {
        try {
            owner.startCall(info);
        } catch (Exception ex) {
        }
    }
    final AskChatFragment owner;

}
