/*
 * Runs off the main thread when a call is placed. It records the call locally, asks the server to
 * create a call task for the contact's numbers and the activity's viceNumber, and then acts on the
 * returned code. The UI step on the first branch is posted to the activity's main looper. An
 * exception from any step is reported through LogUtil and ends the run.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.CreateTaskResponse;
import com.belvelia.resources.Apps;
import com.belvelia.bb.model.CallRecord;
import com.belvelia.bb.ui.AppCallLogDao;
import com.belvelia.talk.util.LogUtil;

class CallOutLoadRunnable implements Runnable {

    CallOutLoadRunnable(CallOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            AppCallLogDao dao = AppCallLogDao.getInstance(activity.getApplication());
            // The new log entry is written with 0L as its last argument. The most recent record is
            // then read back and rewritten with its own id and date.
            dao.addCallLog(activity.contactName, activity.contactPhones, 0L);
            CallRecord lastRecord = dao.getLastRecord();
            if (lastRecord != null) {
                dao.updateRecord(lastRecord.getId(), lastRecord.getDate());
            }
            ApiService service = new ApiService();
            CreateTaskResponse response = service.createTask(activity.contactPhones, activity.viceNumber);
            // Return code 000000 posts HeartbeatStartThreadRunnable to the main looper. Code
            // 300001 shows a toast built from callApiMessages. Any other code goes to handleError
            // with a ResponseCallback.
            if ("000000".equals(response.getReturncode())) {
                new Handler(activity.getMainLooper()).post(new HeartbeatStartThreadRunnable(this));
            } else if ("300001".equals(response.getReturncode())) {
                String msg = ApiErrorMessages.getErrorMessage(Apps.getInstance(), ApiErrorMessages.callApiMessages, response);
                activity.showToast(msg);
            } else {
                activity.handleError(response, ApiErrorMessages.callApiMessages, new ResponseCallback(this));
            }
        } catch (Exception ex) {
            LogUtil.reportError(activity, ex.getMessage(), ex);
        }
    }

    final CallOutActivity activity;
}
