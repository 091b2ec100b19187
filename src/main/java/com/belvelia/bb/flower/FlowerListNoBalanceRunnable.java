/*
 * Posted to the main looper by FlowerListLoadRunnable when the list request returns one of its
 * no-balance codes; it calls onNoBalance unless the listener is null.
 */
package com.belvelia.bb.flower;

class FlowerListNoBalanceRunnable implements Runnable {
    final FlowerListLoadRunnable owner;
    private final FlowerFeeDialog.FlowerGiftListener listener;

    FlowerListNoBalanceRunnable(FlowerListLoadRunnable owner, FlowerFeeDialog.FlowerGiftListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onNoBalance();
        }
    }
}
