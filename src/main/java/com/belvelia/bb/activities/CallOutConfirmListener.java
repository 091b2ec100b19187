/*
 * Handles the confirm button of the call-out dialog: it sets the activity's callEnded flag, dials
 * the activity's contact phones through a call intent, and then finishes the activity.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallOutConfirmListener implements DialogInterface.OnClickListener
{
    final CallOutActivity activity;

    CallOutConfirmListener(CallOutActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The flag is set before startActivity, so it is already true even if launching the dialer
        // throws.
        activity.callEnded = true;
        Intent intent = new Intent(Intent.ACTION_CALL, Uri
                .parse("tel:" + activity.contactPhones));
        activity.startActivity(intent);

        activity.finish();
    }
}
