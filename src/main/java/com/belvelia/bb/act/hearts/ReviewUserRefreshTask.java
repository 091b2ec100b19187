/*
 * Runs the activity's refresh and catches any exception it throws, so run never throws out to its
 * caller.
 */
package com.belvelia.bb.act.hearts;

class ReviewUserRefreshTask implements Runnable {
    final ReviewUserActivity activity;

    ReviewUserRefreshTask(ReviewUserActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            activity.refresh();
        } catch(Exception e) {}
    }
}
