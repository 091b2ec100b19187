/*
 * Carries out one gift purchase and turns the server's return code into UI feedback.
 * GiftAdapter.ViewHolder.buy starts it through a BackgroundThread, after the row has switched to
 * its loading state. It sends the holder's gift id, amount and price to ApiService.buyGift,
 * restores the buy button, then branches on the return code. The outcomes are a success toast, a
 * callback to the adapter's listener for certain codes, or an error toast.
 */
package com.belvelia.bb.flower;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.OrderInfo;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.talk.util.ActivityUtils;

import java.text.DecimalFormat;

class BuyTask implements Runnable {
    final GiftAdapter.ViewHolder holder;

    BuyTask(GiftAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.gift != null) {
            ApiService service = new ApiService();
            OrderInfo orderInfo = service.buyGift(holder.gift.getGiftId(),
                    holder.gift.getAmount(), holder.gift.getPrice());
            // Runs before any result handling, so the buy button comes back whatever the return
            // code is; off the main thread, hideLoading posts the change to the main looper.
            holder.hideLoading();
            if ("000000".equals(orderInfo.getReturncode())) { // 成功
                // Without purchased-gift details a plain success toast is shown. Otherwise the
                // message is filled with the bought amount and the price divided by 100, so 1999
                // shows as "19.99" and 500 as "5".
                if (orderInfo.getBuyGift() == null) {
                    ActivityUtils.showToast(R.string.gift_buy_success);
                } else {
                    String msg = holder.adapter.context
                            .getString(R.string.gift_buy_success1);
                    DecimalFormat df = new DecimalFormat("#.##");
                    ActivityUtils.showToast(String.format(msg, "" + orderInfo.getBuyGift().getAmount(),
                            df.format(orderInfo.getBuyGift().getPrice() / 100.0)));
                }
            } else if ("000005".equals(orderInfo
                    .getReturncode())
                    || "_000005_".equals(orderInfo
                    .getReturncode())
                    || "300001".equals(orderInfo
                    .getReturncode())) {
                // These three codes lead to onNoBalance on the listener, posted to the main
                // thread; nothing happens if no listener is still held.
                holder.adapter.notifyLoadComplete();
            } else if ("500001".equals(orderInfo
                    .getReturncode())) {
                // This code leads to onRechargeRequired on the listener, posted to the main
                // thread.
                holder.adapter.notifyDataChanged();
            } else {
                // Any other code shows the message that ApiErrorMessages finds for this order in
                // its subscribe message table.
                ActivityUtils.showToast(ApiErrorMessages.getErrorMessage(
                        Apps.getInstance(), ApiErrorMessages.subscribeApiMessages,
                        orderInfo));
            }
        }
    }
}
