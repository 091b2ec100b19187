/*
 * Confirm button handler. It sets the activity's confirmed flag before calling exitCallOut(true,
 * null, null), which is the same exit the cancel listener takes without the flag.
 */
package com.belvelia.bb.act.hearts;

import android.content.DialogInterface;

class LineCallOutConfirmListener implements DialogInterface.OnClickListener {
    final LineCallOutActivity activity;

    LineCallOutConfirmListener(LineCallOutActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.confirmed = true;
        activity.exitCallOut(true, null, null);
    }
}
