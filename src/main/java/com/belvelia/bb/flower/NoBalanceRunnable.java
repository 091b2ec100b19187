/*
 * Posted to the main looper by SendFlowerRunnable when sending returns a no-balance code; it calls
 * onNoBalance unless the listener is null.
 */
package com.belvelia.bb.flower;

class NoBalanceRunnable implements Runnable {
    final SendFlowerRunnable owner;
    private final FlowerFeeDialog.FlowerGiftListener listener;

    NoBalanceRunnable(SendFlowerRunnable owner, FlowerFeeDialog.FlowerGiftListener listener) {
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
