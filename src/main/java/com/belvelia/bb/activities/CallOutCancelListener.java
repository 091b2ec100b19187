/*
 * Closes the owning call-out activity whenever its dialog is cancelled, so a cancelled dialog
 * never leaves that screen open behind it.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class CallOutCancelListener implements DialogInterface.OnCancelListener
{
    final CallOutActivity activity;

    CallOutCancelListener(CallOutActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        activity.finish();
    }
}
