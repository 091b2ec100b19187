/*
 * A second cancel handler for the mystery-line call-out activity; cancelling the dialog only
 * finishes the activity and sets no flags.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class CalloutDialogCancelListener implements DialogInterface.OnCancelListener
{
    final MysterylineCalloutActivity activity;

    CalloutDialogCancelListener(MysterylineCalloutActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onCancel(DialogInterface dialog)
    {
        activity.finish();
    }
}
