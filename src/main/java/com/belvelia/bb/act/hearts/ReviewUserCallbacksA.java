/*
 * Flower-gift listener that forwards each dialog outcome to the activity. A given count goes to
 * updateFlowerCount, a recharge need shows the recharge hint, and no balance opens payment tagged
 * ReviewUser.
 */
package com.belvelia.bb.act.hearts;

import com.belvelia.bb.flower.FlowerFeeDialog;

class ReviewUserCallbacksA implements FlowerFeeDialog.FlowerGiftListener {
    final ReviewUserActivity activity;

    ReviewUserCallbacksA(ReviewUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFlowerGiven(int flowerCount) {
        activity.updateFlowerCount(flowerCount);
    }

    @Override
    public void onRechargeRequired() {
        activity.showRechargeHint();
    }

    @Override
    public void onNoBalance() {
        activity.openPay("ReviewUser");
    }
}
