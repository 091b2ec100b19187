/*
 * Fetches the mystery-line display caller from the server on a worker thread, stores it on the
 * activity and, when not blank, in the data store. The return code then picks the next step:
 * 000000 posts CalloutTimeoutStarter to the main looper, 500011 shows a toast with the time limit,
 * and any other code goes to the activity's handleError with CalloutErrorCallback.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.CallTaskResponse;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;

class CalloutNumberQueryTask implements Runnable
{
    final MysterylineCalloutActivity activity;

    CalloutNumberQueryTask(MysterylineCalloutActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        try
        {
            // 从服务器获取
            activity.callerNumber = null;
            ApiService sendGift = new ApiService();
            CallTaskResponse result = sendGift.getMysteryLine();
            activity.callerNumber = result.getDispCaller();
            if (StringUtils.isBlank(activity.callerNumber) == false)
            {
                // The server time limit is stored with the number only for return code 000000; any
                // other code stores -1 as the timeout.
                long timeout = "000000".equals(result.getReturncode()) ? result.getTimeLimit() : -1L;
                Apps.getInstance().dataStore.setMysterylineDisplayCaller(activity.callerNumber, timeout);
            }
            if ("000000".equals(result.getReturncode()))
            {
                // The starter must run on the main looper; from there it creates and starts the
                // timeout thread.
                new Handler(activity.getMainLooper()).post(new CalloutTimeoutStarter(this));
            }
            else if ("500011".equals(result.getReturncode()))
            {
                String message = String.format(
                        activity.getString(R.string.api_code_5011_1), result
                                .getTimeLimit());
                activity.showToast(message);
            }
            else
            {
                activity.handleError(result,ApiErrorMessages.giftApiMessages,new CalloutErrorCallback(this));
            }
        }
        catch (Exception e)
        {
            // Any failure, including a null response, is reported and swallowed; callerNumber then
            // stays null because it was cleared before the request.
            LogUtil.reportError(activity, e.getMessage(), e);
        }
    }
}
