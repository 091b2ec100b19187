/*
 * Dialog button handler that sets the activity's dialed flag without placing any call, then
 * finishes the call-out activity.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class CalloutDismissListener implements DialogInterface.OnClickListener
{
    final MysterylineCalloutActivity activity;

    CalloutDismissListener(MysterylineCalloutActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.dialed = true;
        activity.finish();
    }
}
