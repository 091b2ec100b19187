/*
 * Report-reason picker. It dismisses the dialog, takes the clicked index as a position in items
 * and submits that string as the report reason.
 */
package com.belvelia.bb.act.hearts;

import android.content.DialogInterface;

class ReviewUserReasonListener implements DialogInterface.OnClickListener {
    final ReviewUserActivity activity;
    private final String[] items;

    ReviewUserReasonListener(ReviewUserActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The index must lie within items; an index outside the array throws
        // ArrayIndexOutOfBoundsException before the report is submitted.
        String reasonString = items[which];
        activity.submitReport(reasonString);
    }
}
