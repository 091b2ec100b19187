/*
 * Worker-thread task that loads the viewed user's record list, sorts it and sends it to the
 * activity's handler as message 2. A non-success code goes to handleError with the download
 * message table, and exceptions go to LogUtil. The finally block always posts HideViewTask, so the
 * view is hidden on every path.
 */
package com.belvelia.bb.act.hearts;

import android.os.Message;
import android.view.View;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.QlRecordDetailResponse;
import com.belvelia.talk.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ReviewUserLoadListTask implements Runnable {
    final ReviewUserActivity activity;
    private final View view;

    ReviewUserLoadListTask(ReviewUserActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public void run() {
        try {
            ApiService service = new ApiService();
            QlRecordDetailResponse response = service.getQlRecordDetail(activity.user.getUserId());
            if("000000".equals(response.getReturncode())) {
                List list = response.getList();
                // A null list from the response is replaced with an empty one, so neither the sort
                // nor the handler receives null.
                if(list == null) {
                    list = new ArrayList();
                }
                // The sort uses the elements' natural ordering, so they must implement Comparable;
                // otherwise sort throws, and the catch below reports the exception.
                Collections.sort(list);
                // Message 2 hands the list to the main thread, which sets it on the adapter.
                Message msg = activity.handler.obtainMessage(2, list);
                msg.sendToTarget();
            } else {
                activity.handleError(response, ApiErrorMessages.downloadApiMessages, "ReviewUser", true);
            }
        } catch(Exception e) {
            LogUtil.reportError(activity.getApplication(), e.getMessage(), e);
        } finally {
            activity.handler.post(new HideViewTask(this, view));
        }
    }
}
