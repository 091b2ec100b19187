package com.belvelia.bb.act.hearts;

import com.belvelia.app.act.hearts.vo.LookUserInfo;

class AttentionActionRunnable implements Runnable {
    final AttentionListActivity owner;
    private final LookUserInfo info;

    AttentionActionRunnable(AttentionListActivity mainActivity, LookUserInfo pickedUser) {
        this.owner = mainActivity;
        info = pickedUser;
    }

    @Override
    public void run() {
        // Any exception thrown by callOutDirect is swallowed silently, with nothing
        // reported or logged.
        try {
            owner.callOutDirect(info);
        } catch (Exception e) {
        }
    }
}
