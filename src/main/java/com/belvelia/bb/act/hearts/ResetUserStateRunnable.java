/*
 * After a successful delete, it resets the fragment's paging to page 0, removes the row at the
 * saved position and passes the user to deleteHistoryOf. It runs on the handler QueryUserTask
 * posts it to.
 */
package com.belvelia.bb.act.hearts;

import com.belvelia.app.act.hearts.vo.LookUserInfo;

class ResetUserStateRunnable implements Runnable {
    private final LookUserInfo info;
    private final int position;

    ResetUserStateRunnable(QueryUserTask queryUserTask, int i, LookUserInfo lookUserInfo) {
        owner = queryUserTask;
        position = i;
        info = lookUserInfo;
    }

    @Override
    public void run() {
        owner.owner.page = 0;
        owner.owner.removeItemAt(position);
        owner.owner.deleteHistoryOf(info);
    }
    final QueryUserTask owner;

}
