/*
 * When run, puts the activity's list view into its refreshing state.
 */
package com.belvelia.bb.activities;

class HeartbeatRefreshRunnable implements Runnable {

    HeartbeatRefreshRunnable(HeartbeatActivity activity) {
        owner = activity;
    }

    @Override
    public void run() {
        owner.listView.setRefreshing();
    }

    final HeartbeatActivity owner;
}
