/*
 * Flower-gift listener whose forwarding matches the other ReviewUser callbacks: the recharge hint,
 * openPay tagged ReviewUser, and updateFlowerCount with the given count.
 */
package com.belvelia.bb.act.hearts;

import com.belvelia.bb.flower.FlowerFeeDialog;

class ReviewUserScrollCallbacks implements FlowerFeeDialog.FlowerGiftListener {
    final ReviewUserActivity activity;

    ReviewUserScrollCallbacks(ReviewUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRechargeRequired() {
        activity.showRechargeHint();
    }

    @Override
    public void onNoBalance() {
        activity.openPay("ReviewUser");
    }

    @Override
    public void onFlowerGiven(int flowerCount) {
        activity.updateFlowerCount(flowerCount);
    }
}
