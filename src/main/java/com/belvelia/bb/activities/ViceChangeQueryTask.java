/*
 * Queries the vice-number refresh rules on a worker thread and posts the loading dialog's
 * dismissal to the main looper. For return code 000000 with a rule present, it classifies the fee
 * type and posts ViceChangeFeeDialogTask. Any other result goes to the activity's handleError.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.RefreshRuleResponse;
import com.selteza.common.widget.LoadingDialog;

class ViceChangeQueryTask implements Runnable
{
    final MeViceSettingActivity activity;
    private final LoadingDialog dialog;

    ViceChangeQueryTask(MeViceSettingActivity activity, LoadingDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run()
    {
        ApiService apiService = new ApiService();
        RefreshRuleResponse result = apiService.getRefreshRules(activity.phoneNumber);
        // Dismissal is posted before the result is checked, so the dialog closes on both the
        // success and the error path.
        new Handler(this.activity.getMainLooper()).post(new DismissDialogTask(this, dialog));
        if ("000000".equals(result.getReturncode()) && result.getRefreshRule() != null)
        {
            // "0": count limit reached, "1": time limit reached, "": neither
            String feeType = "";
            // Count is tested first, so when both limits are reached the fee type is "0"; for
            // example, 3 of 3 uses with the time also exceeded gives "0".
            if (result.getRefreshRule().getUsedCount() >= result.getRefreshRule().getCountLimit())
            {
                feeType = "0";
            }
            else if (result.getRefreshRule().getUsedTime() >= result.getRefreshRule().getTimeLimit())
            {
                feeType = "1";
            }
            new Handler(this.activity.getMainLooper()).post(
                    new ViceChangeFeeDialogTask(this, feeType, result));
        }
        else
        {
            this.activity
                    .handleError(result, ApiErrorMessages.couponApiMessages);
        }
    }
}
