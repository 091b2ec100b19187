/*
 * Puts the fragment's refresh list into its refreshing state when run.
 */
package com.belvelia.bb.act.hearts;

class RefreshRunnable implements Runnable {
    final AskChatFragment owner;

    RefreshRunnable(AskChatFragment outer) {
        this.owner = outer;
    }

    public void run() {
        owner.refreshList.setRefreshing();
    }
}
