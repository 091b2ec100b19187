/*
 * Calls reload on the activity's refresher when the posted runnable runs.
 */
package com.belvelia.bb.act.users;

class ReviewReloadRunnable implements Runnable {
    final ReviewDynamicActivity activity;

    ReviewReloadRunnable(ReviewDynamicActivity activity) {
            this.activity = activity;
    }

    @Override
    public void run() {
            activity.refresher.reload();
    }
}
