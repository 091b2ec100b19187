/*
 * Calls refresh on the activity's refresher when posted to the activity's thread.
 */
package com.belvelia.bb.act.users;

class ReviewRefreshRunnable implements Runnable {
    final ReviewDynamicActivity activity;

    ReviewRefreshRunnable(ReviewDynamicActivity activity) {
            this.activity = activity;
    }

    @Override
    public void run() {
            activity.refresher.refresh();
    }
}
