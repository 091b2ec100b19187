/*
 * Posted to the main looper by FlowerListLoadRunnable when the list request returns "500001"; it
 * calls onRechargeRequired unless the listener is null.
 */
package com.belvelia.bb.flower;

class FlowerListRechargeRunnable implements Runnable {
    final FlowerListLoadRunnable owner;
    private final FlowerFeeDialog.FlowerGiftListener listener;

    FlowerListRechargeRunnable(FlowerListLoadRunnable owner, FlowerFeeDialog.FlowerGiftListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onRechargeRequired();
        }
    }
}
