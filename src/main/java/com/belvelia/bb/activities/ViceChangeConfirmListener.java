/*
 * Confirm button of the vice-number change fee dialog; it passes its fee type, "0" or "1" as built
 * by ViceChangeFeeDialogTask, to refreshViceNumber on the settings activity.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class ViceChangeConfirmListener implements DialogInterface.OnClickListener
{
    private final String feeType;
    final ViceChangeFeeDialogTask task;

    ViceChangeConfirmListener(ViceChangeFeeDialogTask task, String feeType)
    {
        this.task = task;
        this.feeType = feeType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        task.task.activity.refreshViceNumber(feeType);
    }
}
