package com.belvelia.bb.activities;

class RefreshRunnable implements Runnable {
    final HeartbeatActivity activity;

    RefreshRunnable(HeartbeatActivity activity) {
		this.activity = activity;
    }

    @Override
    public void run() {
	// Lets a reload of the client be scheduled as a Runnable; it does nothing else.
	activity.client.reload();
    }
}
