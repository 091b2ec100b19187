/*
 * Confirm button of the call-out dialog. It marks the call as ended, dials the activity's contact
 * phones through the system call intent and finishes the activity.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallOutConfirmListener3 implements DialogInterface.OnClickListener {
    CallOutConfirmListener3(final CallOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.callEnded = true;
        // The contact phones value is appended directly after "tel:" with no further processing.
        Intent intent = new Intent(android.content.Intent.ACTION_CALL,
                Uri.parse("tel:" + activity.contactPhones));
        activity.startActivity(intent);
        activity.finish();
    }
    final CallOutActivity activity;
}
