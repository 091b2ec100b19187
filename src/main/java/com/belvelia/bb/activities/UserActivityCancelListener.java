/*
 * Finishes the user activity when the dialog this listener is attached to is cancelled.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class UserActivityCancelListener implements DialogInterface.OnCancelListener {
    UserActivityCancelListener(final UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
    final UserActivity activity;
}
