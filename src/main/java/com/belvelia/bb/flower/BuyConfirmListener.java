/*
 * Handles the OK button of the purchase confirmation dialog: it records a tracking event for the
 * row's gift, then starts the purchase through the row's holder.
 */
package com.belvelia.bb.flower;

import android.content.DialogInterface;

class BuyConfirmListener implements DialogInterface.OnClickListener {
    final GiftAdapter.ViewHolder holder;

    BuyConfirmListener(GiftAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        holder.trackEvent("click_askchat_confirmbuy", "计费点");
        // 这里确认购买，然后再回调
        holder.buy();
    }
}
