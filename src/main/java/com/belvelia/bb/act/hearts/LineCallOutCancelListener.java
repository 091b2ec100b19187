/*
 * When the dialog is cancelled, this ends the call-out through exitCallOut(true, null, null) and
 * leaves the activity's confirmed flag untouched.
 */
package com.belvelia.bb.act.hearts;

import android.content.DialogInterface;

class LineCallOutCancelListener implements DialogInterface.OnCancelListener {
    final LineCallOutActivity activity;

    LineCallOutCancelListener(LineCallOutActivity activity) {
        this.activity = activity;
    }

    public void onCancel(DialogInterface dialog) {
        activity.exitCallOut(true, null, null);
    }
}
