/*
 * Error callback that ReviewUserLoadTask passes to handleError. When the activity's useAltMessage
 * flag is set and the return code is 800006, it shows a fixed string resource; in every other case
 * it shows the message that handleError supplies.
 */
package com.belvelia.bb.act.hearts;

import com.selteza.api.model.BaseResponse;
import com.belvelia.resources.ErrorCallback;
import com.belvelia.resources.R;

class ReviewUserLoadCallback implements ErrorCallback {
    final ReviewUserLoadTask task;

    ReviewUserLoadCallback(ReviewUserLoadTask task) {
        this.task = task;
    }

    @Override
    public void onError(BaseResponse response, String msg) {
        if((task.activity.useAltMessage) && ("800006".equals(response.getReturncode()))) {
            task.activity.showTipRes(R.string.api_code_8006_1);
        } else {
            task.activity.showTip(msg);
        }
    }
}
