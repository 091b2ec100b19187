/*
 * Volley error callback for the online-params request. It only logs the error message at debug
 * level and changes nothing.
 */
package com.belvelia.bb.data;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belvelia.talk.util.LogUtil;

class OnlineParamsErrorListener implements Response.ErrorListener {
    final DataCenter cache;

    OnlineParamsErrorListener(DataCenter cache) {
        this.cache = cache;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.logDebug("refreshOnlineParams():" + volleyError.getMessage());
    }
}
