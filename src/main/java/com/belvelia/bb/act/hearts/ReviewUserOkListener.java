/*
 * Confirm button handler that calls addToBlacklist on the activity and ignores the button index it
 * is given.
 */
package com.belvelia.bb.act.hearts;

import android.content.DialogInterface;

class ReviewUserOkListener implements DialogInterface.OnClickListener {

    final ReviewUserActivity activity;
    ReviewUserOkListener(ReviewUserActivity reviewuseractivity)
    {
        activity = reviewuseractivity;
    }

    public void onClick(DialogInterface dialog, int i)
    {
        activity.addToBlacklist();
    }
}
