package com.belvelia.bb.activities;

class RefreshRunnable implements Runnable {
    final HeartbeatActivity activity;

    RefreshRunnable(HeartbeatActivity activity) {
		this.activity = activity;
    }

    @Override
    public void run() {
	// Lets a refresh of the list be scheduled as a Runnable; it does nothing else.
	activity.listView.setRefreshing();
    }
}
