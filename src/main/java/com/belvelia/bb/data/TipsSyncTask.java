/*
 * Downloads the tips item through ApiService. When the return code is "000000" and a tips object
 * is present, it stores the date and both text fields under the TIPS_INFO status key. It then
 * posts the optional callback to the main looper. Any other return code ends without a log entry,
 * and exceptions are reported, so the callback runs only after a successful store.
 */
package com.belvelia.bb.data;

import android.os.Handler;

import com.selteza.api.ApiService;
import com.selteza.api.model.TipsResponse;
import com.belvelia.bb.status.StatusDao;
import com.belvelia.talk.util.LogUtil;

class TipsSyncTask implements Runnable {
    final DataCenter cache;
    private final ResultCallback callback;

    TipsSyncTask(DataCenter cache, ResultCallback callback) {
        this.cache = cache;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            ApiService api = new ApiService();
            TipsResponse resp = api.getTips();
            // The literal comes first so that a null return code simply fails the check.
            if ("000000".equals(resp.getReturncode()) && resp.getTips() != null) {
                String date = "";
                if (resp.getTips().getDate() != null) {
                    // The date is stored as the string form of getTime(). When there is no date,
                    // an empty string is stored instead.
                    date = resp.getTips().getDate().getTime() + "";
                }
                String title = resp.getTips().getData1();
                String desc = resp.getTips().getData2();
                StatusDao status = new StatusDao(cache.context);
                status.setStatusWithData2("TIPS_INFO", date, title, desc);
                status.close();
                LogUtil.logInfo("[小贴士]同步成功。");
                if (callback != null) {
                    new Handler(cache.context.getMainLooper())
                            .post(new TipsSyncCallbackTask(this, callback));
                }
            }
        } catch (Exception e) {
            LogUtil.reportError(cache.context, e.getMessage(), e);
        }
    }
}
