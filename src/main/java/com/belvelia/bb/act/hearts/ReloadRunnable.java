package com.belvelia.bb.act.hearts;

/**
 * Posted action that calls reload, not refreshList, on the owner's list view.
 */
class ReloadRunnable implements Runnable {
    ReloadRunnable(AskChatHistoryFragment owner) {
        this.owner = owner;
    }

	@Override
	public void run() {
        owner.listView.reload();
	}
    final AskChatHistoryFragment owner;

}
