/*
 * Sends the flowers through the API on a background thread, passing lookUserInfo's title and the
 * count. A "000000" reply shows a success toast. Three codes post NoBalanceRunnable and "500001"
 * posts RechargeRequiredRunnable, so the listener runs on the main looper. Other codes show a
 * toast from ApiErrorMessages, and exceptions, including those from a null response, are only
 * reported.
 */
package com.belvelia.bb.flower;

import android.os.Handler;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.talk.util.ActivityUtils;
import com.belvelia.talk.util.LogUtil;

class SendFlowerRunnable implements Runnable {
    final SendFlowerClickListener owner;
    private final int num;
    private final LookUserInfo lookUserInfo;
    private final FlowerFeeDialog.FlowerGiftListener listener;

    SendFlowerRunnable(SendFlowerClickListener owner, LookUserInfo lookUserInfo, int num, FlowerFeeDialog.FlowerGiftListener listener) {
        this.owner = owner;
        this.lookUserInfo = lookUserInfo;
        this.num = num;
        this.listener = listener;
    }

    @Override
    public void run() {
        // 赠送礼品
        try {
            ApiService apiService = new ApiService();
            // The count is widened to long for the API call; SendFlowerClickListener has already
            // clamped it to any known balance.
            BaseResponse baseResponse = apiService.sendFlower(lookUserInfo.getTitle(), (long) num);
            if ("000000".equals(baseResponse.getReturncode())) {
                // Success is shown only as a toast; the listener is not called on this path.
                ActivityUtils.showToast(R.string.give_flower_success);
            } else {
                if ("000005".equals(baseResponse.getReturncode()) || "_000005_".equals(baseResponse.getReturncode()) || "300001".equals(baseResponse.getReturncode())) {
                    new Handler(Apps.getInstance().getMainLooper()).post(new NoBalanceRunnable(this, listener));
                } else if ("500001".equals(baseResponse.getReturncode())) {
                    new Handler(Apps.getInstance().getMainLooper()).post(new RechargeRequiredRunnable(this, listener));
                } else {
                    // 其他错误
                    ActivityUtils.showToast(ApiErrorMessages.getErrorMessage(Apps.getInstance(), ApiErrorMessages.addressApiMessages, baseResponse));
                }
            }
        } catch (Exception e) {
            LogUtil.reportError(Apps.getInstance(), e.getMessage(), e);
        }
    }
}
