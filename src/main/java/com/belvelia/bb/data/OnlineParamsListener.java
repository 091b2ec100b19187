/*
 * Handles the online-params JSON response from Volley. The body is parsed with Gson into an
 * AppConfig and handed to the DataCenter to save. When the config has a splash entry, the ad image
 * at its URL is downloaded into the ad directory. Parse and save errors are reported rather than
 * thrown.
 */
package com.belvelia.bb.data;

import com.android.volley.Response;
import com.selteza.api.ApiService;
import com.belvelia.bb.data.vo.AppConfig;
import com.belvelia.talk.util.FileUtil;
import com.belvelia.talk.util.LogUtil;
import com.google.gson.Gson;

import org.json.JSONObject;

class OnlineParamsListener implements Response.Listener<JSONObject> {
    final DataCenter cache;

    OnlineParamsListener(DataCenter cache) {
        this.cache = cache;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        handleOnlineParams(jsonObject);
    }

    public void handleOnlineParams(JSONObject response) {
        LogUtil.logInfo("refreshOnlineParams():" + response);
        // The response is logged before this check, so a null body still shows in the log.
        if (response == null) {
            return;
        }
        try {
            Gson gson = new Gson();
            AppConfig config = gson.fromJson(response.toString(), AppConfig.class);
            cache.saveOnlineParams(config);
            // The splash image download starts only after the config has been saved.
            if (config.getSplash() != null) {
                ApiService.downloadImage(config.getSplash().getAdUrl(), FileUtil.getAdDir(), null);
            }
        } catch (Exception e) {
            LogUtil.reportError(cache.context, "refreshOnlineParams():" + e.getMessage(), e);
        }
    }
}
