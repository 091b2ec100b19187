/*
 * Main-thread runnable that dismisses the loading dialog of ViceChangeQueryTask once its
 * refresh-rule request has returned.
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

class DismissDialogTask implements Runnable
{
    private final LoadingDialog dialog;
    final ViceChangeQueryTask task;

    DismissDialogTask(ViceChangeQueryTask task, LoadingDialog dialog)
    {
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public void run()
    {
        dialog.dismiss();
    }
}
