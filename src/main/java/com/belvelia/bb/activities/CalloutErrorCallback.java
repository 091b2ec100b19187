/*
 * Error hook that CalloutNumberQueryTask passes to the activity's handleError; it shows the
 * supplied error message as a toast and ignores the response object.
 */
package com.belvelia.bb.activities;

import com.selteza.api.model.BaseResponse;
import com.belvelia.resources.ErrorCallback;

class CalloutErrorCallback implements ErrorCallback
{
    final CalloutNumberQueryTask task;

    CalloutErrorCallback(CalloutNumberQueryTask task)
    {
        this.task = task;
    }

    @Override
    public void onError(BaseResponse result, String errorMessage)
    {
        task.activity.showToast(errorMessage);
    }
}
