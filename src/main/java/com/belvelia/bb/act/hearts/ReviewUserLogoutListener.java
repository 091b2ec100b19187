/*
 * Dialog button handler that calls logout on the activity, whichever button index it receives.
 */
package com.belvelia.bb.act.hearts;

import android.content.DialogInterface;

class ReviewUserLogoutListener implements DialogInterface.OnClickListener {
    final ReviewUserActivity activity;

    ReviewUserLogoutListener(ReviewUserActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.logout();
    }
}
