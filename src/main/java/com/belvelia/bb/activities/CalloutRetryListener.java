/*
 * Dialog button handler that starts a BackgroundThread running CalloutRetryTask, which does the
 * same as CalloutReloadListener through a different task class.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

import com.belvelia.bb.ui.BackgroundThread;

class CalloutRetryListener implements DialogInterface.OnClickListener
{
    final MysterylineCalloutActivity activity;

    CalloutRetryListener(MysterylineCalloutActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        new BackgroundThread(new CalloutRetryTask(this)).start();
    }
}
