package com.belvelia.bb.act.hearts;

/**
 * Posted action that starts a refresh of the owner's list view.
 */
class AskChatHistoryRefreshRunnable implements Runnable {
    AskChatHistoryRefreshRunnable(AskChatHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listView.setRefreshing();
    }
    final AskChatHistoryFragment owner;

}
