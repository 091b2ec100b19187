/*
 * Dialog button handler that runs the activity's retry on a BackgroundThread through
 * CalloutReloadTask, so the click returns without waiting for the retry.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

import com.belvelia.bb.ui.BackgroundThread;

class CalloutReloadListener implements DialogInterface.OnClickListener
{
    final MysterylineCalloutActivity activity;

    CalloutReloadListener(MysterylineCalloutActivity activity)
    {
        this.activity = activity;
    }
    /**
     * 重试
     */
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        new BackgroundThread(new CalloutReloadTask(this)).start();
    }
}
