/*
 * Handles the confirm button of the call-out dialog: it records that dialing happened, places a
 * call to the activity's caller number through a call intent, then finishes the activity.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CalloutDialConfirmListener implements DialogInterface.OnClickListener
{
    final MysterylineCalloutActivity activity;

    CalloutDialConfirmListener(MysterylineCalloutActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.dialed = true;
        // callerNumber is read when the button is clicked, not when the listener is built.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri
                .parse("tel:" + activity.callerNumber));
        activity.startActivity(intent);

        activity.finish();
    }
}
