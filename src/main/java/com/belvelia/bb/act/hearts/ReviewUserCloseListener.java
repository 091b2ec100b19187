/*
 * Notice-dialog button handler. If the dialog's check box is ticked, it stores the
 * don't-show-again flag in the app data store; in every case it then calls onNoticeConfirmed on
 * the activity.
 */
package com.belvelia.bb.act.hearts;

import android.content.DialogInterface;

import com.belvelia.resources.Apps;
import com.belvelia.bb.widget.AlertDialogs;

class ReviewUserCloseListener implements DialogInterface.OnClickListener {
    final ReviewUserActivity activity;

    ReviewUserCloseListener(ReviewUserActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The cast requires the dialog to be an AlertDialogs; any other DialogInterface throws
        // ClassCastException here.
        if(((AlertDialogs) dialog).isChecked()) {
            Apps.getInstance().dataStore.setDontShowAgain(true);
        }
        activity.onNoticeConfirmed();
    }
}
