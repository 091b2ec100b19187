package com.belvelia.bb.act.hearts;

import android.content.DialogInterface;

import com.belvelia.app.act.hearts.vo.LookUserInfo;

/**
 * Any dialog button calls sendCancelAttention on the owner, because which is ignored; the picked user
 * is fixed at construction.
 */
class RemoveAttentionClickListener implements DialogInterface.OnClickListener {
    final AttentionListActivity owner;

    private final LookUserInfo info;

    RemoveAttentionClickListener(AttentionListActivity mainActivity, LookUserInfo pickedUser) {
        this.owner = mainActivity;
        this.info = pickedUser;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.sendCancelAttention(info);
    }
}
