/*
 * Finishes the mystery-line call-out activity when its dialog is cancelled, for example by the
 * back key, leaving every flag unchanged.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class CalloutCancelListener implements DialogInterface.OnCancelListener
{
    final MysterylineCalloutActivity activity;

    CalloutCancelListener(MysterylineCalloutActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        // cancel.
        activity.finish();
    }
}
