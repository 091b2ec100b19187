/*
 * Fetches the share configuration over HTTP from the URL UrlTools supplies. The message body is
 * parsed with Gson into a ShareConfig and saved through the DataCenter. A null result, a failed
 * response or a blank message only logs an error. Any exception is reported, so saveShareEntry is
 * not called in those cases.
 */
package com.belvelia.bb.data;

import com.selteza.api.http.HttpUtil;
import com.selteza.api.response.ApiResult;
import com.belvelia.bb.data.vo.share.ShareConfig;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;
import com.belvelia.talk.util.UrlTools;
import com.google.gson.Gson;

class ShareInfoTask implements Runnable {
    final DataCenter cache;

    ShareInfoTask(DataCenter cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        try {
            String url = UrlTools.getShareinfo();
            LogUtil.logInfo("shareinfo.js :url-> " + url);
            ApiResult ret = HttpUtil.doGet(url);
            // A null result means no response was obtained at all.
            if (ret == null) {
                LogUtil.logError("shareinfo.js :get failed.");
                return;
            }
            LogUtil.logInfo("shareinfo.js :" + ret.toString());
            // Both success and a non-blank message are required, because the JSON is carried in
            // the message field.
            if (ret.isSuccess() && !StringUtils.isBlank(ret.getMessage())) {
                Gson gson = new Gson();
                ShareConfig config = gson.fromJson(ret.getMessage(), ShareConfig.class);
                cache.saveShareEntry(config);
                LogUtil.logInfo("shareinfo.js :缓存成功");
            } else {
                LogUtil.logError("shareinfo.js :缓存失败");
            }
        } catch (Exception e) {
            LogUtil.reportError(cache.context, "shareinfo.js :" + e.getMessage(), e);
        }
    }
}
