/*
 * Main-thread runnable that dismisses the loading dialog shown while ViceNumberLoadTask refreshes
 * the vice number, posted after that request returns.
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

class DismissLoadingTask implements Runnable
{
    private final LoadingDialog dialog;
    final ViceNumberLoadTask task;

    DismissLoadingTask(ViceNumberLoadTask task, LoadingDialog dialog)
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
