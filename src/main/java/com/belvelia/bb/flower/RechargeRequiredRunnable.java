/*
 * Posted to the main looper by SendFlowerRunnable when sending returns "500001"; it calls
 * onRechargeRequired unless the listener is null.
 */
package com.belvelia.bb.flower;

class RechargeRequiredRunnable implements Runnable {
    final SendFlowerRunnable owner;
    private final FlowerFeeDialog.FlowerGiftListener listener;

    RechargeRequiredRunnable(SendFlowerRunnable owner, FlowerFeeDialog.FlowerGiftListener listener) {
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
