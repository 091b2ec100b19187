/*
 * Shows the vice-number change dialog on the main thread, using the refresh rules and the fee type
 * chosen by ViceChangeQueryTask. A blank fee type gets an information dialog with only OK, filled
 * with the rule's time limit. "0" and "1" get a confirm dialog showing the count or time limit,
 * whose OK runs ViceChangeConfirmListener. Exceptions while building either dialog are reported.
 */
package com.belvelia.bb.activities;

import com.selteza.api.model.RefreshRuleResponse;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;
import com.belvelia.bb.widget.AlertDialogs;

class ViceChangeFeeDialogTask implements Runnable
{
    private final RefreshRuleResponse queryResult;
    final ViceChangeQueryTask task;
    private final String feeType;

    ViceChangeFeeDialogTask(ViceChangeQueryTask task, String feeType, RefreshRuleResponse queryResult)
    {
        this.task = task;
        this.feeType = feeType;
        this.queryResult = queryResult;
    }

    @Override
    public void run()
    {
        try
        {
            // Blank means neither the used count nor the used time has reached its limit, and this
            // dialog offers no confirm action.
            if (StringUtils.isBlank(feeType))
            {
                String message = String.format(
                        task.activity.getString(R.string.dlg_vice_change_fee_time_lack), queryResult.getRefreshRule()
                                .getTimeLimit());
                new AlertDialogs.AlertDialogBuilder(task.activity).setTitle(R.string.dlg_vice_change_title)
                        .setMessage(message)
                        .setPositiveButton(R.string.dlg_ok, null)
                        .show();
            }
            else
            {
                // Stays empty for any fee type other than "0" or "1".
                String message = "";
                if ("0".equals(feeType))
                {
                    message = String
                            .format(task.activity.getString(R.string.dlg_vice_change_fee_count), queryResult
                                    .getRefreshRule().getCountLimit());
                }
                else if ("1".equals(feeType))
                {
                    message = String
                                    .format(task.activity.getString(R.string.dlg_vice_change_fee_time), queryResult
                                            .getRefreshRule().getTimeLimit());
                }

                AlertDialogs.AlertDialogBuilder dialog = new AlertDialogs.AlertDialogBuilder(task.activity).setTitle(R.string.dlg_vice_change_title)
                        .setMessage(message)
                        .setNegativeButton(R.string.dlg_cancel, null)
                                .setPositiveButton(R.string.dlg_ok, new ViceChangeConfirmListener(this, feeType));
                dialog.show();
            }
        }
        catch (Exception e)
        {
            LogUtil.reportError(task.activity, e.getMessage(), e);
        }
    }
}
