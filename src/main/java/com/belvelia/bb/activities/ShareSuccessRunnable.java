/*
 * Shows the invitation success alert on the main thread, formatting the invite-friend reward into
 * the message, or -1 when share stats have not loaded.
 */
package com.belvelia.bb.activities;

import com.belvelia.resources.R;

class ShareSuccessRunnable implements Runnable {

    final ShareRequestRunnable owner;

    ShareSuccessRunnable(ShareRequestRunnable shareRequestRunnable) {
        this.owner = shareRequestRunnable;
    }

    @Override
    public void run() {
        String msg = String.format(owner.owner.activity.getString(R.string.api_code_share_success
        ), owner.owner.activity.shareInfo != null ? owner.owner.activity.shareInfo.getInviteFriend() : -1L);
        owner.owner.activity.showAlert(msg);
    }
}
