package com.belvelia.bb.act.users;

import com.belvelia.bb.act.users.vo.UserDynamicInfo;

/**
 * Posted on the main thread after a successful delete; drops the entry from the list and redraws
 * it.
 */
class RemoveDynamicRunnable implements Runnable {
    final ReviewUploadRunnable owner;
    private final int position;
    private final UserDynamicInfo info;

    RemoveDynamicRunnable(ReviewUploadRunnable owner, int position, UserDynamicInfo info) {
            this.owner = owner;
            this.position = position;
            this.info = info;
    }

    @Override
    public void run() {
            owner.activity.removeDynamic(position, info);
    }
}
