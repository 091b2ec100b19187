/*
 * Runs on a background thread to fetch the buy list, keep and convert its items into GiftItems,
 * and sort them. Other return codes are routed: three codes post onNoBalance, "500001" posts
 * onRechargeRequired, and any other shows an error toast. On those paths the list stays empty. The
 * finally block always posts a FlowerListUpdateRunnable to the main looper with whatever list was
 * built.
 */
package com.belvelia.bb.flower;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.FlowerItem;
import com.selteza.api.model.FlowerListResponse;
import com.belvelia.resources.Apps;
import com.belvelia.bb.gift.GiftItem;
import com.belvelia.talk.util.ActivityUtils;
import com.belvelia.talk.util.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class FlowerListLoadRunnable implements Runnable {
    private final WeakReference<Context> contextRef;
    /**
     * Holds the view passed as emptyView, which is shown when no items load.
     */
    private final View flowerOverView;
    private final GiftAdapter adapter;
    private final View loadingView;
    private final FlowerFeeDialog.FlowerGiftListener listener;

    FlowerListLoadRunnable(WeakReference<Context> contextRef, View emptyView, GiftAdapter adapter, View loadingView, FlowerFeeDialog.FlowerGiftListener listener) {
        this.contextRef = contextRef;
        this.flowerOverView = emptyView;
        this.adapter = adapter;
        this.loadingView = loadingView;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Created before the try so that the finally block can always pass it on, even when
        // nothing was added.
        List<GiftItem> gifts = new ArrayList<GiftItem>();
        try {
            // 加载鲜花列表
            ApiService apiService = new ApiService();
            FlowerListResponse response = apiService.getStoreGift("time");
            if ("000000".equals(response.getReturncode())) {
                List<FlowerItem> items = response.getItems();
                if (items != null) {
                    for (FlowerItem flowerItem : items) {
                        // Only "flower" and "time" items are kept. fromModel receives the weakly
                        // held context, which may already be null, and a null result is dropped.
                        if ("flower".equals(flowerItem.getType())) {
                            GiftItem giftItem = GiftItem.fromModel(contextRef.get(), flowerItem);
                            if (giftItem != null) {
                                gifts.add(giftItem);
                            }
                        } else if ("time".equals(flowerItem.getType())) {
                            // 还是加上来
                            GiftItem giftItem = GiftItem.fromModel(contextRef.get(), flowerItem);
                            if (giftItem != null) {
                                gifts.add(giftItem);
                            }
                        }
                    }

                    // Sorting uses GiftItem's own compareTo.
                    Collections.sort(gifts);
                }
            } else {
                if ("000005".equals(response.getReturncode()) || "_000005_".equals(response.getReturncode()) || "300001".equals(response.getReturncode())) {
                    new Handler(Apps.getInstance().getMainLooper()).post(new FlowerListNoBalanceRunnable(this, listener));
                } else if ("500001".equals(response.getReturncode())) {
                    new Handler(Apps.getInstance().getMainLooper()).post(new FlowerListRechargeRunnable(this, listener));
                } else {
                    // 其他错误
                    ActivityUtils.showToast(ApiErrorMessages.getErrorMessage(Apps.getInstance(), ApiErrorMessages.importApiMessages, response));
                }
            }
        } catch (Exception e) {
            LogUtil.reportError(Apps.getInstance(), e.getMessage(), e);
        } finally {
            // Runs after every path, including exceptions, so the loading view is hidden even on
            // failure.
            new Handler(Apps.getInstance().getMainLooper()).post(new FlowerListUpdateRunnable(this, gifts, flowerOverView, adapter, loadingView));
        }
    }
}
