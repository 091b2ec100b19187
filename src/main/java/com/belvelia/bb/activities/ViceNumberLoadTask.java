/*
 * Asks the server for a new vice number for the current phone on a worker thread and posts the
 * loading dialog's dismissal. It then posts ViceNumberUpdateTask with the result, or hands the
 * response to the activity's handleError.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.ViceNumResult;
import com.selteza.common.widget.LoadingDialog;

class ViceNumberLoadTask implements Runnable
{
    private final LoadingDialog dialog;
    final MeViceSettingActivity activity;
    private final String viceNumber;

    ViceNumberLoadTask(MeViceSettingActivity activity, String currentViceNumber, LoadingDialog dialog)
    {
        this.activity = activity;
        this.viceNumber = currentViceNumber;
        this.dialog = dialog;
    }

    @Override
    public void run()
    {
        ApiService apiService = new ApiService();
        ViceNumResult result = apiService.refreshVice(activity.phoneNumber, viceNumber);
        new Handler(activity.getMainLooper()).post(new DismissLoadingTask(this, dialog));
        // Success needs both return code 000000 and vice number info; if either is missing, the
        // result counts as an error.
        if ("000000".equals(result.getReturncode()) && result.getViceNumInfo() != null)
        {
            new Handler(activity.getMainLooper()).post(new ViceNumberUpdateTask(this, result));
        }
        else
        {
            activity.handleError(result,ApiErrorMessages.refundApiMessages);
        }
    }
}
