package com.belvelia.bb.act.hearts;

/**
 * Posted action that calls refreshList on the owner's list view.
 */
class RefreshRunnable3 implements Runnable {
    RefreshRunnable3(AskChatHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listView.refreshList();
    }
    final AskChatHistoryFragment owner;

}
