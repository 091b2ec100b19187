/*
 * Reports a completed share to the API and, on an accepted result, marks that platform's reward in
 * the activity's share stats as used and persists them. The field named phone holds the platform
 * code passed in as platType.
 */
package com.belvelia.bb.activities;

import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.belvelia.resources.Apps;
import com.belvelia.talk.util.LogUtil;

class SendDurationRunnable implements Runnable {

    final ShareAppActivity activity;

    private final String phone;

    SendDurationRunnable(ShareAppActivity activity, String platType) {
        this.activity = activity;
        // Receives a platform code such as "1"; the same value is sent to addShare and matched
        // against the codes below.
        this.phone = platType;
    }

    @Override
    public void run() {
        //请求接口
        ApiService service = new ApiService();
        BaseResponse response = service.addShare(phone, null);

        //处理返回
        if ("000000".equals(response.getReturncode()) ||
                "600002".equals(response.getReturncode()) ||
                "600003".equals(response.getReturncode())) {
            if ("000000".equals(response.getReturncode())) {
                LogUtil.logInfo("时长赠送成功," + response.getReturncode());
            } else if ("600002".equals(response.getReturncode())) {
                LogUtil.logInfo("不符合时长赠送条件," + response.getReturncode());
            } else {
                LogUtil.logInfo("时长爆满," + response.getReturncode());
            }
            // Setting a field to -1 makes the share callback's amount check (<= 0) fail, so the
            // same platform earns no second reward; for example, code "2" turns the qzone amount
            // into -1. Nothing is saved when stats were never loaded.
            if (activity.shareInfo != null) {
                if ("1".equals(phone)) { // 朋友圈
                    activity.shareInfo.setWeixinCircle(-1L);
                } else if ("2".equals(phone)) { // QQ空间
                    activity.shareInfo.setQzone(-1L);
                } else if ("3".equals(phone)) { // 新浪微博
                    activity.shareInfo.setSina(-1L);
                } else if ("4".equals(phone)) {
                    activity.shareInfo.setHongbao(-1L);
                }
                Apps.getInstance().dataStore.saveShareTimeInfo(activity.shareInfo);
            }
        } else {
            LogUtil.logInfo("时长赠送失败，code:" + response.getReturncode());
        }
    }
}
