/*
 * Retry button handler. Each click starts a new BackgroundThread that runs LineCallOutRetryTask,
 * so retryCallOut runs off the thread that delivers the dialog click.
 */
package com.belvelia.bb.act.hearts;

import android.content.DialogInterface;

import com.belvelia.bb.ui.BackgroundThread;

class LineCallOutRetryListener implements DialogInterface.OnClickListener {
    final LineCallOutActivity activity;

    LineCallOutRetryListener(LineCallOutActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        BackgroundThread t = new BackgroundThread(new LineCallOutRetryTask(this));
        t.start();
    }
}
